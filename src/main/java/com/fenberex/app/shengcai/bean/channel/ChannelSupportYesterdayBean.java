/*
 * Pairs an integer error code with a ChannelSupportYesterdayResult payload through plain
 * accessors.
 */
package com.fenberex.app.shengcai.bean.channel;

public class ChannelSupportYesterdayBean {
    /**
     * Held as int, unlike the String codes in ReturnResult and the other envelopes, so a check
     * against it uses == rather than equals.
     */
    private int ERRORCODE;
    private ChannelSupportYesterdayResult RESULT;

    public int getERRORCODE() {
        return ERRORCODE;
    }

    public ChannelSupportYesterdayResult getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(int ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(ChannelSupportYesterdayResult RESULT) {
        this.RESULT = RESULT;
    }

    /**
     * A null RESULT is printed as RESULT=null by string concatenation instead of throwing.
     */
    @Override
    public String toString() {
        return "ChannelSupportYesterdayBean{" +
                "ERRORCODE=" + ERRORCODE +
                ", RESULT=" + RESULT +
                '}';
    }
}
