/*
 * Wraps one ChannelProgramResult under an integer error code; toString nests the result's record
 * list.
 */
package com.fenberex.app.shengcai.bean.channel;

public class ChannelProgramBean {
    /**
     * An unset int code reads as 0, so a 0 cannot be told apart from a missing value.
     */
    private int ERRORCODE;
    private ChannelProgramResult RESULT;

    public int getERRORCODE() {
        return ERRORCODE;
    }

    public ChannelProgramResult getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(int ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(ChannelProgramResult RESULT) {
        this.RESULT = RESULT;
    }

    @Override
    public String toString() {
        return "ChannelProgramBean{" +
                "ERRORCODE=" + ERRORCODE +
                ", RESULT=" + RESULT +
                '}';
    }
}
