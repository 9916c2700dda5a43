/*
 * Wraps one CardDataInfo under a string error code, with accessors that store and return the
 * nested object as given.
 */
package com.fenberex.app.shengcai.bean.cardData;

public class CardDataBean {
    private String ERRORCODE;
    /**
     * toString calls CardDataInfo's toString, which in turn prints its paging and sum parts.
     */
    private CardDataInfo RESULT;

    public String getERRORCODE() {
        return ERRORCODE;
    }

    public CardDataInfo getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(String ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(CardDataInfo RESULT) {
        this.RESULT = RESULT;
    }

    @Override
    public String toString() {
        return "CardDataBean{" +
                "ERRORCODE='" + ERRORCODE + '\'' +
                ", RESULT=" + RESULT +
                '}';
    }
}
