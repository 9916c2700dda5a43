/*
 * Pairs a String error code with a list of strings; setRESULT stores the given list reference
 * rather than a copy.
 */
package com.fenberex.app.shengcai.bean.keyword;

import java.util.List;

public class KeyWordBean {
    private String ERRORCODE;
    private List<String> RESULT;

    public String getERRORCODE() {
        return ERRORCODE;
    }

    public List<String> getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(String ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(List<String> RESULT) {
        this.RESULT = RESULT;
    }

    /**
     * A null list prints as RESULT=null, and an empty standard list prints as RESULT=[].
     */
    @Override
    public String toString() {
        return "KeyWordBean{" +
                "ERRORCODE='" + ERRORCODE + '\'' +
                ", RESULT=" + RESULT +
                '}';
    }
}
