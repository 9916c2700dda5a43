/*
 * Pairs a string ERRORCODE with one AdverPutDetailResult. Both fields start null, and toString
 * nests the result's own toString, which lists all fourteen of its fields with the fee values
 * last.
 */
package com.fenberex.app.shengcai.bean.adverBean;

/**
 * Response wrapper carrying one AdverPutDetailResult.
 */
public class AdverPutDetailBean {

    private String ERRORCODE;

    private AdverPutDetailResult RESULT;

    public String getERRORCODE() {
        return ERRORCODE;
    }

    public AdverPutDetailResult getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(String ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(AdverPutDetailResult RESULT) {
        this.RESULT = RESULT;
    }

    @Override
    public String toString() {
        return "AdverPutDetailBean{" +
                "ERRORCODE='" + ERRORCODE + '\'' +
                ", RESULT=" + RESULT +
                '}';
    }
}
