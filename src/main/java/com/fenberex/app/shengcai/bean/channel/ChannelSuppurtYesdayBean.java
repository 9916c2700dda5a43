package com.fenberex.app.shengcai.bean.channel;

/**
 * Wrapper pairing an int error code with yesterday's result; the upper-case field names must match
 * the mapped keys.
 */
public class ChannelSuppurtYesdayBean {
    private int ERRORCODE;
    private ChannelSuppurtYesdayResult RESULT;

    public int getERRORCODE() {
        return ERRORCODE;
    }

    public ChannelSuppurtYesdayResult getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(int ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(ChannelSuppurtYesdayResult RESULT) {
        this.RESULT = RESULT;
    }

    @Override
    public String toString() {
        return "ChannelSuppurtYesdayBean{" +
                "ERRORCODE=" + ERRORCODE +
                ", RESULT=" + RESULT +
                '}';
    }
}
