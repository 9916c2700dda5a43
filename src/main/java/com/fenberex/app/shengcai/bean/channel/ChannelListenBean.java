/*
 * Holds an integer error code alongside a ChannelListenResult payload through plain getters and
 * setters; toString nests the payload's own toString text.
 */
package com.fenberex.app.shengcai.bean.channel;

public class ChannelListenBean {
    /**
     * Defaults to 0 when never set, so an unset bean and one holding a code of zero look the same.
     */
    private int ERRORCODE;
    private ChannelListenResult RESULT;

    public int getERRORCODE() {
        return ERRORCODE;
    }

    public ChannelListenResult getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(int ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(ChannelListenResult RESULT) {
        this.RESULT = RESULT;
    }

    @Override
    public String toString() {
        return "ChannelListenBean{" +
                "ERRORCODE=" + ERRORCODE +
                ", RESULT=" + RESULT +
                '}';
    }
}
