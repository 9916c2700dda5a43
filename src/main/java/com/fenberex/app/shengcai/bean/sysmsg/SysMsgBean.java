/*
 * Pairs an error code string with one SysMsgInfo result object; the setters store references
 * directly and the getters return them unchanged.
 */
package com.fenberex.app.shengcai.bean.sysmsg;

/**
 * 系统消息
 */

public class SysMsgBean {
   private  String ERRORCODE;
    private SysMsgInfo RESULT;

    public String getERRORCODE() {
        return ERRORCODE;
    }

    public SysMsgInfo getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(String ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(SysMsgInfo RESULT) {
        this.RESULT = RESULT;
    }
}
