/*
 * Response envelope for the message list: a string error code plus one MessageInfo page holding
 * the records. toString nests the page's own toString output.
 */
package com.fenberex.app.shengcai.bean.message;

public class MessageBean {
    /**
     * A String here, unlike the int codes in the promotion beans, so checks against it must use
     * string equality.
     */
    private String ERRORCODE;

    private MessageInfo RESULT;

    public void setERRORCODE(String ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(MessageInfo RESULT) {
        this.RESULT = RESULT;
    }

    public String getERRORCODE() {
        return ERRORCODE;
    }

    public MessageInfo getRESULT() {
        return RESULT;
    }

    @Override
    public String toString() {
        return "MessageBean{" +
                "ERRORCODE='" + ERRORCODE + '\'' +
                ", RESULT=" + RESULT +
                '}';
    }
}
