/*
 * Holds balance and maxWealthCurrency as integers that default to 0, and couponSum, sloganSum and
 * url as strings that default to null.
 */
package com.fenberex.app.shengcai.bean.homebase;

public class BaseInfo {
    private int balance;
    /**
     * Kept as text while balance is an int, so any arithmetic combining the two must parse this
     * value first and handle null.
     */
    private String couponSum;
    private int maxWealthCurrency;
    private String sloganSum;
    private String url;

    public int getBalance() {
        return balance;
    }

    public String getCouponSum() {
        return couponSum;
    }

    public int getMaxWealthCurrency() {
        return maxWealthCurrency;
    }

    public String getSloganSum() {
        return sloganSum;
    }

    public String getUrl() {
        return url;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setCouponSum(String couponSum) {
        this.couponSum = couponSum;
    }

    public void setMaxWealthCurrency(int maxWealthCurrency) {
        this.maxWealthCurrency = maxWealthCurrency;
    }

    public void setSloganSum(String sloganSum) {
        this.sloganSum = sloganSum;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
