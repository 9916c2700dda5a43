/*
 * Wraps one ChannelSupportTodayResult under an integer error code, with plain accessors and a
 * toString that nests the result.
 */
package com.fenberex.app.shengcai.bean.channel;

public class ChannelSupportTodayBean {
    /**
     * This is an int code, so a bean whose code was never set reports 0.
     */
    private int ERRORCODE;
    private ChannelSupportTodayResult RESULT;

    public int getERRORCODE() {
        return ERRORCODE;
    }

    public ChannelSupportTodayResult getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(int ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(ChannelSupportTodayResult RESULT) {
        this.RESULT = RESULT;
    }

    @Override
    public String toString() {
        return "ChannelSupportTodayBean{" +
                "ERRORCODE=" + ERRORCODE +
                ", RESULT=" + RESULT +
                '}';
    }
}
