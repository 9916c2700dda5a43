/*
 * Pairs a string ERRORCODE with a single AdverTypeBeanResult holding four strings. Both are set
 * and read through plain accessors, and toString quotes the code but embeds the result's own field
 * text.
 */
package com.fenberex.app.shengcai.bean.adverBean;

public class AdverTypeBean {

    private String ERRORCODE;

    private AdverTypeBeanResult RESULT;

    public String getERRORCODE() {
        return ERRORCODE;
    }

    public AdverTypeBeanResult getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(String ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(AdverTypeBeanResult RESULT) {
        this.RESULT = RESULT;
    }

    @Override
    public String toString() {
        return "AdverTypeBean{" +
                "ERRORCODE='" + ERRORCODE + '\'' +
                ", RESULT=" + RESULT +
                '}';
    }
}
