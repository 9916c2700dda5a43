package com.fenberex.app.shengcai.bean.channel;

/**
 * Channel envelope with an int ERRORCODE holding one listen-count result.
 */
public class ChannelListeneBean {
    private int ERRORCODE;
    private ChannelListeneResult RESULT;

    public int getERRORCODE() {
        return ERRORCODE;
    }

    public ChannelListeneResult getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(int ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(ChannelListeneResult RESULT) {
        this.RESULT = RESULT;
    }

    @Override
    public String toString() {
        return "ChannelListeneBean{" +
                "ERRORCODE=" + ERRORCODE +
                ", RESULT=" + RESULT +
                '}';
    }
}
