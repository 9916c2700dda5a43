/*
 * Pairs a String error code with a HomeShareInfo payload; both stay null until set, and no
 * toString is defined.
 */
package com.fenberex.app.shengcai.bean.homeshare;

public class HomeShareBean {
    private String ERRORCODE;
    private HomeShareInfo RESULT;

    public String getERRORCODE() {
        return ERRORCODE;
    }

    public HomeShareInfo getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(String ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(HomeShareInfo RESULT) {
        this.RESULT = RESULT;
    }
}
