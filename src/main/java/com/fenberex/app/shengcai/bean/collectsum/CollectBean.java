/*
 * Pairs a String error code with a CollectInfo payload; with no toString, printing an instance
 * shows only the default class name and hash.
 */
package com.fenberex.app.shengcai.bean.collectsum;

public class CollectBean {
    private String ERRORCODE;
    private CollectInfo RESULT;

    public String getERRORCODE() {
        return ERRORCODE;
    }

    public CollectInfo getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(String ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(CollectInfo RESULT) {
        this.RESULT = RESULT;
    }

}
