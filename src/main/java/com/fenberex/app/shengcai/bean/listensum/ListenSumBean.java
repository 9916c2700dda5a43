/*
 * Pairs a String error code with a ListenSumInfo payload; toString quotes the code and nests the
 * payload's toString on one line.
 */
package com.fenberex.app.shengcai.bean.listensum;

public class ListenSumBean {
    private String ERRORCODE;
    private ListenSumInfo RESULT;

    public String getERRORCODE() {
        return ERRORCODE;
    }

    public ListenSumInfo getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(String ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(ListenSumInfo RESULT) {
        this.RESULT = RESULT;
    }

    /**
     * A code that was never set prints as ERRORCODE='null'.
     */
    @Override
    public String toString() {
        return "ListenSumBean{" +
                "ERRORCODE='" + ERRORCODE + '\'' +
                ", RESULT=" + RESULT +
                '}';
    }
}
