/*
 * Mutable holder for nine text fields, each with one getter and one setter. Nothing is computed,
 * parsed or validated, so values stay exactly as received.
 */
package com.fenberex.app.shengcai.bean.card;

/**
 * One coupon of the shop's list (coupon/queryCoupons); every field arrives as text.
 */
public class CardInfo {
    /**
     * Every field stays null until its setter is called; getters return it as is, with no default.
     */
    private String id;
    private String name;
    private String type;
    private String discount;
    private String value;
    private String provideStatus;
    private String intervalTime;
    private String endTime;
    private String limitValue;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getDiscount() {
        return discount;
    }

    public String getValue() {
        return value;
    }

    public String getProvideStatus() {
        return provideStatus;
    }

    public String getIntervalTime() {
        return intervalTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLimitValue() {
        return limitValue;
    }

    /**
     * Setters store the argument unchanged, with no trimming or checks, so an empty string and
     * null remain distinct.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setProvideStatus(String provideStatus) {
        this.provideStatus = provideStatus;
    }

    public void setIntervalTime(String intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLimitValue(String limitValue) {
        this.limitValue = limitValue;
    }
}
