/*
 * Envelope with an error code and an UnReadData result. The fields and accessors keep the
 * upper-case names ERRORCODE and RESULT, and both are null until set.
 */
package com.fenberex.app.shengcai.bean.unreadmsg;

/**
 * 未读消息数（message/getAlive）
 */
public class UnReadMsgBean {
    private String ERRORCODE;
    private UnReadData RESULT;

    public String getERRORCODE() {
        return ERRORCODE;
    }

    public UnReadData getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(String ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(UnReadData RESULT) {
        this.RESULT = RESULT;
    }
}
