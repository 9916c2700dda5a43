/*
 * Holds a string ERRORCODE and a list of PromotionResult entries behind getters only; nothing in
 * this class writes either field, so both start as null.
 */
package com.fenberex.app.shengcai.bean;

import java.util.List;

public class PromotionBean {

    private String ERRORCODE;

    private List<PromotionResult> RESULT;

    public String getERRORCODE() {
        return ERRORCODE;
    }

    public List<PromotionResult> getRESULT() {
        return RESULT;
    }


    @Override
    public String toString() {
        return "PromotionBean{" +
                "ERRORCODE='" + ERRORCODE + '\'' +
                ", RESULT=" + RESULT +
                '}';
    }
}
