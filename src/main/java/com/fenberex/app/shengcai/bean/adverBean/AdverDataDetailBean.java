/*
 * Pairs a string ERRORCODE with a single AdverDataDetailResult. The result's own toString is
 * embedded unquoted in this one, so printing the bean also prints the nested radioList entries.
 */
package com.fenberex.app.shengcai.bean.adverBean;

/**
 * Response wrapper carrying one AdverDataDetailResult rather than a list.
 */
public class AdverDataDetailBean {

    private String ERRORCODE;

    private AdverDataDetailResult RESULT;

    public String getERRORCODE() {
        return ERRORCODE;
    }

    public AdverDataDetailResult getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(String ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(AdverDataDetailResult RESULT) {
        this.RESULT = RESULT;
    }

    @Override
    public String toString() {
        return "AdverDataDetailBean{" +
                "ERRORCODE='" + ERRORCODE + '\'' +
                ", RESULT=" + RESULT +
                '}';
    }
}
