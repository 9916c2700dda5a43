/*
 * Envelope pairing a string error code with one MineInfo result. It has no toString override, so
 * printing it shows only the class name and a hash.
 */
package com.fenberex.app.shengcai.bean.mine;

public class MineBean {
    private String ERRORCODE;

    private MineInfo RESULT;

    public void setERRORCODE(String ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(MineInfo RESULT) {
        this.RESULT = RESULT;
    }

    public String getERRORCODE() {
        return ERRORCODE;
    }

    public MineInfo getRESULT() {
        return RESULT;
    }

}
