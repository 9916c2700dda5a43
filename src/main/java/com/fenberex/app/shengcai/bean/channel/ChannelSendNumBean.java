/*
 * Wraps one ChannelSendNumResult under an integer error code and nests its text in toString.
 */
package com.fenberex.app.shengcai.bean.channel;

public class ChannelSendNumBean {
    private int ERRORCODE;
    /**
     * Stored and returned by reference, and a null value prints as RESULT=null.
     */
    private ChannelSendNumResult RESULT;

    public int getERRORCODE() {
        return ERRORCODE;
    }

    public ChannelSendNumResult getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(int ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(ChannelSendNumResult RESULT) {
        this.RESULT = RESULT;
    }

    @Override
    public String toString() {
        return "ChannelSendNumBean{" +
                "ERRORCODE=" + ERRORCODE +
                ", RESULT=" + RESULT +
                '}';
    }
}
