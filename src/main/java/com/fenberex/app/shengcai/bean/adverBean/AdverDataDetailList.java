/*
 * Holds one entry's data as sixteen mutable fields: twelve ints, among them ids, type, price, the
 * status values and the listen and collect counts, plus four strings for number, create and update
 * times and url. Each field has a plain getter and setter with no checks, so any value, including
 * negative counts or null strings, is stored exactly as given. toString lists every field in
 * declaration order.
 */
package com.fenberex.app.shengcai.bean.adverBean;

/**
 * One entry of radioList in AdverDataDetailResult.
 */
public class AdverDataDetailList {

    /**
     * Unset int fields default to 0, so a zero id or count cannot be told apart from a value that
     * was never set.
     */
    private int id;
    private int type;
    private int sloganID;
    private int auditingID;
    private int anchorID;
    private int activateStatus;
    /**
     * Held as an int, so only whole values fit; the setter stores whatever it is given, with no
     * rounding or range check.
     */
    private int price;
    private int listenedSum;
    /**
     * A String rather than an int, so leading zeros or non-digit characters are kept; toString
     * prints it without quotes, unlike url.
     */
    private String number;
    private int auditingStatus;
    /**
     * Both times are kept as raw strings; nothing here parses or checks their format, so callers
     * must parse them themselves.
     */
    private String createTime;
    private String updateTime;
    /**
     * An int here, while AdverPutDetailResult keeps a field of the same name as a String.
     */
    private int isValid;
    private int sloganType;
    private int collectedSum;
    private String url;

    public int getActivateStatus() {
        return activateStatus;
    }

    public int getAnchorID() {
        return anchorID;
    }

    public int getAuditingID() {
        return auditingID;
    }

    public int getAuditingStatus() {
        return auditingStatus;
    }

    public int getCollectedSum() {
        return collectedSum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getIsValid() {
        return isValid;
    }

    public int getListenedSum() {
        return listenedSum;
    }

    public String getNumber() {
        return number;
    }

    public int getPrice() {
        return price;
    }

    public int getSloganID() {
        return sloganID;
    }

    public int getSloganType() {
        return sloganType;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return url;
    }

    public void setActivateStatus(int activateStatus) {
        this.activateStatus = activateStatus;
    }

    public void setAnchorID(int anchorID) {
        this.anchorID = anchorID;
    }

    public void setAuditingID(int auditingID) {
        this.auditingID = auditingID;
    }

    public void setAuditingStatus(int auditingStatus) {
        this.auditingStatus = auditingStatus;
    }

    public void setCollectedSum(int collectedSum) {
        this.collectedSum = collectedSum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public void setListenedSum(int listenedSum) {
        this.listenedSum = listenedSum;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSloganID(int sloganID) {
        this.sloganID = sloganID;
    }

    public void setSloganType(int sloganType) {
        this.sloganType = sloganType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Only url is wrapped in single quotes; number, createTime and updateTime print bare, so their
     * text is not delimited.
     */
    @Override
    public String toString() {
        return "AdverDataDetailList{" +
                "id=" + id +
                ", type=" + type +
                ", sloganID=" + sloganID +
                ", auditingID=" + auditingID +
                ", anchorID=" + anchorID +
                ", activateStatus=" + activateStatus +
                ", price=" + price +
                ", listenedSum=" + listenedSum +
                ", number=" + number +
                ", auditingStatus=" + auditingStatus +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", isValid=" + isValid +
                ", sloganType=" + sloganType +
                ", collectedSum=" + collectedSum +
                ", url='" + url + '\'' +
                '}';
    }
}
