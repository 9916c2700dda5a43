/*
 * Pairs a string error code with a list of CardInfo items; the list is stored and returned by
 * reference and printed through its own toString.
 */
package com.fenberex.app.shengcai.bean.card;

import java.util.List;

public class CardBean {
    private String ERRORCODE;
    /**
     * A null list prints as RESULT=null, and an empty one prints as RESULT=[].
     */
    private List<CardInfo> RESULT;

    public String getERRORCODE() {
        return ERRORCODE;
    }

    public List<CardInfo> getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(String ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(List<CardInfo> RESULT) {
        this.RESULT = RESULT;
    }

    @Override
    public String toString() {
        return "CardBean{" +
                "ERRORCODE='" + ERRORCODE + '\'' +
                ", RESULT=" + RESULT +
                '}';
    }
}
