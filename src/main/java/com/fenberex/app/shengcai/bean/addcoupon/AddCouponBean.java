/*
 * Holds the same two string fields as UpLoadBean, ERRORCODE and RESULT, with plain setters and
 * getters; toString wraps both in single quotes, so a null value shows as 'null'.
 */
package com.fenberex.app.shengcai.bean.addcoupon;

public class AddCouponBean {

    private String ERRORCODE;
    private String RESULT;
    public void setERRORCODE(String ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }
    public void setRESULT(String RESULT) {
        this.RESULT = RESULT;
    }
    public String getERRORCODE() {
        return ERRORCODE;
    }
    public String getRESULT() {
        return RESULT;
    }


    @Override
    public String toString() {
        return "AddCouponBean{" +
                "ERRORCODE='" + ERRORCODE + '\'' +
                ", RESULT='" + RESULT + '\'' +
                '}';
    }
}
