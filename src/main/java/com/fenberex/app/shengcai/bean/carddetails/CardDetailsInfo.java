/*
 * Mutable holder for ten text fields, each with a getter and a setter. Nothing is parsed, so
 * numeric-looking values stay strings, and any comparison or arithmetic must be done on text or
 * after the caller converts them.
 */
package com.fenberex.app.shengcai.bean.carddetails;

/**
 * Details of one coupon (coupon/queryCouponDetail); all values are text for setText.
 */
public class CardDetailsInfo {
    /**
     * All fields default to null until set; getters return them without defaults.
     */
    private String type;
    private String discount;
    private String value;
    private String gift;
    private String name;
    private String number;
    private String limitValue;
    private String createTime;
    private String endTime;
    private String shopID;

    public String getType() {
        return type;
    }

    public String getDiscount() {
        return discount;
    }

    public String getValue() {
        return value;
    }

    public String getGift() {
        return gift;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getLimitValue() {
        return limitValue;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getShopID() {
        return shopID;
    }

    /**
     * Setters keep the argument as is, so null and an empty string stay different.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setLimitValue(String limitValue) {
        this.limitValue = limitValue;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setShopID(String shopID) {
        this.shopID = shopID;
    }
}
