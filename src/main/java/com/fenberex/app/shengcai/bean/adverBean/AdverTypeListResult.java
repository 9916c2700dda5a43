/*
 * Carries one signboard record: status flags, audit data, counters, price step and links, each
 * with a getter and setter and no range checks. toString lists the fields in its own order,
 * starting with id, url and type, not in declaration order. Unset int fields read as 0 and unset
 * strings as null, so a 0 status cannot be told apart from a missing one.
 */
package com.fenberex.app.shengcai.bean.adverBean;

public class AdverTypeListResult {
    /**
     * Only 0 and 1 are described for activateStatus, and nothing here rejects other values.
     */
    private int activateStatus;//激活状态(0、取消默认脚本，1、默认脚本)
    private int anchorID;//主播ID，
    private int auditingID;//审核 ID
    /**
     * This is the same three-state code as the audit status on channel list entries, but it is
     * held here as an int.
     */
    private int auditingStatus;//审核状态（0:待审核、1:已通过、2:未通过）
    private int collectedSum;//累计收藏数
    /**
     * createTime is text while updateTime below is an int, so the two timestamps cannot be
     * compared without converting one of them.
     */
    private String createTime;//创建时间
    private String icon;//频道 LOGO 图片链接地址
    /**
     * id and sloganID both carry the signboard-ID note, yet they are separate fields set
     * independently.
     */
    private int id;//招牌 id
    private int isValid;//标志位（0: Invalid、1: Valid）
    private int listenedSum;//累计听过量
    /**
     * number is described only for the auction case, which type 1 marks.
     */
    private String number;//拍卖中为主播号码；
    private int price;//加价幅度
    private String reason;//原因
    private int sloganID;//招牌ID，
    /**
     * sloganType and type share the same label, and only type has a defined value, 1 for auction
     * slots.
     */
    private int sloganType;//招牌类型
    private int type;//招牌类型，1：为拍卖牌槽信息
    /**
     * Declared as int, so toString prints it bare, for example updateTime=0 when it was never set.
     */
    private int updateTime;//更新时间
    private String url;//招牌 url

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

    public String getIcon() {
        return icon;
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

    public String getReason() {
        return reason;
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

    public int getUpdateTime() {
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

    public void setIcon(String icon) {
        this.icon = icon;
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

    public void setReason(String reason) {
        this.reason = reason;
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

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // reason and icon are printed last; string values are wrapped in single quotes and nulls
        // appear as 'null', for example reason='null'.
        return "AdverTypeListResult{" +
                "id=" + id +
                ", url='" + url + '\'' +
                ", type=" + type +
                ", sloganID=" + sloganID +
                ", auditingID=" + auditingID +
                ", anchorID=" + anchorID +
                ", activateStatus=" + activateStatus +
                ", price=" + price +
                ", listenedSum=" + listenedSum +
                ", collectedSum=" + collectedSum +
                ", number='" + number + '\'' +
                ", auditingStatus=" + auditingStatus +
                ", isValid=" + isValid +
                ", createTime='" + createTime + '\'' +
                ", updateTime=" + updateTime +
                ", sloganType=" + sloganType +
                ", icon='" + icon + '\'' +
                ", reason='" + reason + '\'' +
                '}';
    }
}
