/*
 * Envelope holding an int error code and a list of PromotionResult entries. An unset code reads as
 * 0, and an unset list stays null.
 */
package com.fenberex.app.shengcai.bean.promoBean;

import java.util.List;

public class PromotionBean {
    private int ERRORCODE;
    private List<PromotionResult> RESULT;

    public void setERRORCODE(int ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(List<PromotionResult> RESULT) {
        this.RESULT = RESULT;
    }

    public int getERRORCODE() {
        return ERRORCODE;
    }

    public List<PromotionResult> getRESULT() {
        return RESULT;
    }

    @Override
    public String toString() {
        // The int code is printed between single quotes, so the log text looks like a string even
        // though the field is numeric.
        return "PromotionBean{" +
                "ERRORCODE='" + ERRORCODE + '\'' +
                ", RESULT=" + RESULT +
                '}';
    }
}
