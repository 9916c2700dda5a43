package com.fenberex.app.shengcai.bean.channel;

/**
 * Wrapper pairing an int error code with today's result; the upper-case field names must match the
 * keys of the data mapped into it.
 */
public class ChannelSuppurtTodayBean {
    private int ERRORCODE;
    private ChannelSuppurtTodayResult RESULT;

    public int getERRORCODE() {
        return ERRORCODE;
    }

    public ChannelSuppurtTodayResult getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(int ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(ChannelSuppurtTodayResult RESULT) {
        this.RESULT = RESULT;
    }

    @Override
    public String toString() {
        return "ChannelSuppurtTodayBean{" +
                "ERRORCODE=" + ERRORCODE +
                ", RESULT=" + RESULT +
                '}';
    }
}
