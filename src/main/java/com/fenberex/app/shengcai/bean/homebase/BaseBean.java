/*
 * Pairs a String error code with a BaseInfo payload through plain getters and setters, with no
 * toString or validation.
 */
package com.fenberex.app.shengcai.bean.homebase;

public class BaseBean {
    private String ERRORCODE;
    private BaseInfo RESULT;

    public String getERRORCODE() {
        return ERRORCODE;
    }

    public BaseInfo getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(String ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(BaseInfo RESULT) {
        this.RESULT = RESULT;
    }
}
