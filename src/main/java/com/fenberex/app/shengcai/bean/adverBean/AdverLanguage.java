/*
 * Pairs a string ERRORCODE with a list of AdverLanguageResult entries. Unlike the sibling
 * wrappers, toString prints ERRORCODE without surrounding quotes, so its text is not delimited in
 * the output.
 */
package com.fenberex.app.shengcai.bean.adverBean;

import java.util.List;

public class AdverLanguage {

    private String ERRORCODE;

    private List<AdverLanguageResult> RESULT;

    public String getERRORCODE() {
        return ERRORCODE;
    }

    public List<AdverLanguageResult> getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(String ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(List<AdverLanguageResult> RESULT) {
        this.RESULT = RESULT;
    }

    @Override
    public String toString() {
        return "AdverLanguage{" +
                "ERRORCODE=" + ERRORCODE +
                ", RESULT=" + RESULT +
                '}';
    }
}
