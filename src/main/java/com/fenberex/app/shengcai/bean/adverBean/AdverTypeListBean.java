/*
 * Pairs a string ERRORCODE with a list of AdverTypeListResult entries. getRESULT returns the
 * stored list reference, so a caller that adds or removes items changes this bean, and an unset
 * list stays null.
 */
package com.fenberex.app.shengcai.bean.adverBean;

import java.util.List;

public class AdverTypeListBean {

    private String ERRORCODE;

    private List<AdverTypeListResult> RESULT;

    public String getERRORCODE() {
        return ERRORCODE;
    }

    public List<AdverTypeListResult> getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(String ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(List<AdverTypeListResult> RESULT) {
        this.RESULT = RESULT;
    }

    @Override
    public String toString() {
        return "AdverTypeListBean{" +
                "ERRORCODE='" + ERRORCODE + '\'' +
                ", RESULT=" + RESULT +
                '}';
    }
}
