/*
 * Pairs a String error code with a list of strings; setRESULT keeps the caller's list reference,
 * so later changes to that list show through getRESULT.
 */
package com.fenberex.app.shengcai.bean.filter;

import java.util.List;

public class FilterBean {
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
}
