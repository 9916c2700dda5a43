package com.fenberex.app.shengcai.bean.adverBean;

/**
 * Response wrapper carrying one AdverDataDtailResult rather than a list.
 */
public class AdverDataDtailBean {

    private String ERRORCODE;

    /**
     * Null when the payload has no result object; callers should check before reading it.
     */
    private AdverDataDtailResult RESULT;

    public String getERRORCODE() {
        return ERRORCODE;
    }

    public AdverDataDtailResult getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(String ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(AdverDataDtailResult RESULT) {
        this.RESULT = RESULT;
    }

    @Override
    public String toString() {
        return "AdverDataDtailBean{" +
                "ERRORCODE='" + ERRORCODE + '\'' +
                ", RESULT=" + RESULT +
                '}';
    }
}
