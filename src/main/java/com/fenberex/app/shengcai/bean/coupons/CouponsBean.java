/*
 * Pairs a String error code with a CouponInfo payload; toString quotes the code and nests the
 * payload's own toString, printing RESULT=null when unset.
 */
package com.fenberex.app.shengcai.bean.coupons;

public class CouponsBean {
    private String ERRORCODE;
    private CouponInfo RESULT;

    public String getERRORCODE() {
        return ERRORCODE;
    }

    public CouponInfo getRESULT() {
        return RESULT;
    }

    public void setERRORCODE(String ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(CouponInfo RESULT) {
        this.RESULT = RESULT;
    }

    @Override
    public String toString() {
        return "CouponsBean{" +
                "ERRORCODE='" + ERRORCODE + '\'' +
                ", RESULT=" + RESULT +
                '}';
    }
}
