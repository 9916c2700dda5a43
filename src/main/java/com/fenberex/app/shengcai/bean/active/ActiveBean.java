/*
 * Pairs a string error code with a list of ActiveInfo entries, and toString nests each entry's own
 * toString inside the list's brackets.
 */
package com.fenberex.app.shengcai.bean.active;

import java.util.List;

public class ActiveBean {
    private String ERRORCODE;
    /**
     * getRESULT hands back this same list reference, so edits made through it change the bean.
     */
    private List<ActiveInfo> RESULT;

    public String getERRORCODE() {
        return ERRORCODE;
    }

    public List<ActiveInfo> getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(String ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(List<ActiveInfo> RESULT) {
        this.RESULT = RESULT;
    }

    @Override
    public String toString() {
        return "ActiveBean{" +
                "ERRORCODE='" + ERRORCODE + '\'' +
                ", RESULT=" + RESULT +
                '}';
    }
}
