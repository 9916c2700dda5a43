package com.fenberex.app.shengcai.bean.adverBean;

/**
 * Response wrapper carrying one AdverPutDtailResult.
 */
public class AdverPutDtailBean {

    private String ERRORCODE;

    /**
     * Null when the payload has no result object; check before use.
     */
    private AdverPutDtailResult RESULT;

    public String getERRORCODE() {
        return ERRORCODE;
    }

    public AdverPutDtailResult getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(String ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(AdverPutDtailResult RESULT) {
        this.RESULT = RESULT;
    }

    @Override
    public String toString() {
        return "AdverPutDtailBean{" +
                "ERRORCODE='" + ERRORCODE + '\'' +
                ", RESULT=" + RESULT +
                '}';
    }
}
