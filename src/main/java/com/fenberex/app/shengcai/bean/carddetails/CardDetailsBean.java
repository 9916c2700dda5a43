/*
 * Wraps one CardDetailsInfo under a string error code; the nested object is stored, returned and
 * printed as given.
 */
package com.fenberex.app.shengcai.bean.carddetails;

public class CardDetailsBean {
    private String ERRORCODE;
    /**
     * A null RESULT prints as RESULT=null rather than failing, since string concatenation turns
     * null into text.
     */
    private CardDetailsInfo RESULT;

    public String getERRORCODE() {
        return ERRORCODE;
    }

    public CardDetailsInfo getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(String ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(CardDetailsInfo RESULT) {
        this.RESULT = RESULT;
    }

    @Override
    public String toString() {
        return "CardDetailsBean{" +
                "ERRORCODE='" + ERRORCODE + '\'' +
                ", RESULT=" + RESULT +
                '}';
    }
}
