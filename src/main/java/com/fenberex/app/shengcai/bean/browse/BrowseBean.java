/*
 * Wraps a single BrowseInfo under a string error code; toString embeds the nested object's own
 * text, so a null RESULT prints as RESULT=null.
 */
package com.fenberex.app.shengcai.bean.browse;

public class BrowseBean {
    private String ERRORCODE;
    /**
     * Holds a single object here, not a list.
     */
    private BrowseInfo RESULT;

    public String getERRORCODE() {
        return ERRORCODE;
    }

    public BrowseInfo getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(String ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(BrowseInfo RESULT) {
        this.RESULT = RESULT;
    }

    @Override
    public String toString() {
        return "BrowseBean{" +
                "ERRORCODE='" + ERRORCODE + '\'' +
                ", RESULT=" + RESULT +
                '}';
    }
}
