/*
 * Holds an error code and a result, both as plain strings, with accessors and a toString that
 * quotes each value.
 */
package com.fenberex.app.shengcai.bean.channel;

public class ReturnResult {
    /**
     * A String, so comparing it with another code needs equals, not ==.
     */
    private String ERRORCODE;
    private String RESULT;

    public String getERRORCODE() {
        return ERRORCODE;
    }

    public String getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(String ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(String RESULT) {
        this.RESULT = RESULT;
    }

    /**
     * A null field prints as ERRORCODE='null', which looks the same as the literal text null.
     */
    @Override
    public String toString() {
        return "ReturnResult{" +
                "ERRORCODE='" + ERRORCODE + '\'' +
                ", RESULT='" + RESULT + '\'' +
                '}';
    }
}
