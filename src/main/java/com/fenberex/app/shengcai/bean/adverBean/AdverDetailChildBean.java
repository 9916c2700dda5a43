/*
 * Pairs a string ERRORCODE with a list of AdverDetailChildResult entries. getRESULT hands back the
 * stored list itself, and toString embeds each entry's own toString through the list's formatting.
 */
package com.fenberex.app.shengcai.bean.adverBean;

import java.util.List;

/**
 * Response wrapper holding a list of AdverDetailChildResult entries.
 */
public class AdverDetailChildBean {
    private String ERRORCODE;

    private List<AdverDetailChildResult> RESULT;//二级结果集

    public String getERRORCODE() {
        return ERRORCODE;
    }

    public List<AdverDetailChildResult> getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(String ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(List<AdverDetailChildResult> RESULT) {
        this.RESULT = RESULT;
    }

    @Override
    public String toString() {
        return "AdverDetailChildBean{" +
                "ERRORCODE='" + ERRORCODE + '\'' +
                ", RESULT=" + RESULT +
                '}';
    }
}
