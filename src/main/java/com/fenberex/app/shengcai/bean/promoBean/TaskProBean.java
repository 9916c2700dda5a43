/*
 * Envelope holding an int error code and one TaskProResult; an unset code reads as 0. toString
 * prints the code without quotes, unlike PromotionBean.
 */
package com.fenberex.app.shengcai.bean.promoBean;

public class TaskProBean {
    private int ERRORCODE;

    private TaskProResult RESULT;

    public void setERRORCODE(int ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(TaskProResult RESULT) {
        this.RESULT = RESULT;
    }

    public int getERRORCODE() {
        return ERRORCODE;
    }

    public TaskProResult getRESULT() {
        return RESULT;
    }

    @Override
    public String toString() {
        return "TaskProBean{" +
                "ERRORCODE=" + ERRORCODE +
                ", RESULT=" + RESULT +
                '}';
    }
}
