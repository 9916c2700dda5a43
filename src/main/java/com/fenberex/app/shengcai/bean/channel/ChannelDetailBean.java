/*
 * Wraps one ChannelDetailResult under an integer error code and prints both through toString.
 */
package com.fenberex.app.shengcai.bean.channel;

public class ChannelDetailBean {
    /**
     * Unlike the string codes in other beans, this is an int, so an unset code reads as 0.
     */
    private int ERRORCODE;
    private ChannelDetailResult RESULT;

    public int getERRORCODE() {
        return ERRORCODE;
    }

    public ChannelDetailResult getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(int ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(ChannelDetailResult RESULT) {
        this.RESULT = RESULT;
    }

    @Override
    public String toString() {
        return "ChannelDetailBean{" +
                "ERRORCODE=" + ERRORCODE +
                ", RESULT=" + RESULT +
                '}';
    }
}
