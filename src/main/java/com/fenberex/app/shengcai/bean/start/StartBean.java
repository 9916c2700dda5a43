/*
 * Wraps a single StartInfo result, not a list, together with an error code string; both are stored
 * and returned as given.
 */
package com.fenberex.app.shengcai.bean.start;

/**
 * 开屏页
 */

public class StartBean {
   private  String ERRORCODE;
    private StartInfo RESULT;

    public String getERRORCODE() {
        return ERRORCODE;
    }

    public StartInfo getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(String ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(StartInfo RESULT) {
        this.RESULT = RESULT;
    }
}
