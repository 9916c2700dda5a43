/*
 * Holds two coupon figures as strings, an overall sum and today's value, with accessors and a
 * toString.
 */
package com.fenberex.app.shengcai.bean.coupons;

public class CouponInfo {
    /**
     * The field starts with a capital, but its accessors follow the receiveCouponSum property
     * name, so field-based and accessor-based mapping see different names.
     */
    private String ReceiveCouponSum;
    private String todayReceiveCoupon;

    public String getReceiveCouponSum() {
        return ReceiveCouponSum;
    }

    public String getTodayReceiveCoupon() {
        return todayReceiveCoupon;
    }

    public void setReceiveCouponSum(String receiveCouponSum) {
        // No this. is needed because the parameter's lowercase name differs from the field's.
        ReceiveCouponSum = receiveCouponSum;
    }

    public void setTodayReceiveCoupon(String todayReceiveCoupon) {
        this.todayReceiveCoupon = todayReceiveCoupon;
    }

    @Override
    public String toString() {
        return "CouponInfo{" +
                "ReceiveCouponSum='" + ReceiveCouponSum + '\'' +
                ", todayReceiveCoupon='" + todayReceiveCoupon + '\'' +
                '}';
    }
}
