/*
 * Holds one record of fourteen fields: an id and shopID, five int fee amounts, and seven strings
 * for radius, time scope, activity period, car cluster, validity, and create and update times.
 * Every field has a plain setter and getter without checks. toString orders its output differently
 * from the declarations, putting the identifiers and strings first and the five fee fields last.
 */
package com.fenberex.app.shengcai.bean.adverBean;

public class AdverPutDetailResult {
    private String activityPeriod;
    private int basicFee;
    private String carCluster;
    private String createTime;
    private int expandCoverageFee;
    private int id;
    /**
     * A String here, unlike the int isValid in AdverDataDetailList, so comparisons must use string
     * equality rather than numbers.
     */
    private String isValid;
    private int lockCarFee;
    /**
     * Stored as a String, so any arithmetic on it needs parsing first; a null or non-numeric value
     * is handed back unchanged.
     */
    private String radius;
    private int shopID;
    private int timeDeliveryFee;
    private String timeScope;
    /**
     * Stored independently of the four other fees, and nothing here sums them. Setting basicFee to
     * 100 and lockCarFee to 50 leaves totalFee at whatever was last set, or 0 by default.
     */
    private int totalFee;
    private String updateTime;

    public String getActivityPeriod() {
        return activityPeriod;
    }

    public int getBasicFee() {
        return basicFee;
    }

    public String getCarCluster() {
        return carCluster;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getExpandCoverageFee() {
        return expandCoverageFee;
    }
    public int getId() {
        return id;
    }

    public String getIsValid() {
        return isValid;
    }

    public int getLockCarFee() {
        return lockCarFee;
    }

    public String getRadius() {
        return radius;
    }

    public int getShopID() {
        return shopID;
    }

    public int getTimeDeliveryFee() {
        return timeDeliveryFee;
    }

    public String getTimeScope() {
        return timeScope;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setActivityPeriod(String activityPeriod) {
        this.activityPeriod = activityPeriod;
    }

    public void setBasicFee(int basicFee) {
        this.basicFee = basicFee;
    }

    public void setCarCluster(String carCluster) {
        this.carCluster = carCluster;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpandCoverageFee(int expandCoverageFee) {
        this.expandCoverageFee = expandCoverageFee;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public void setLockCarFee(int lockCarFee) {
        this.lockCarFee = lockCarFee;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public void setShopID(int shopID) {
        this.shopID = shopID;
    }

    public void setTimeDeliveryFee(int timeDeliveryFee) {
        this.timeDeliveryFee = timeDeliveryFee;
    }

    public void setTimeScope(String timeScope) {
        this.timeScope = timeScope;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * All seven string fields print in single quotes, so a null one appears as 'null', while the
     * seven ints print bare.
     */
    @Override
    public String toString() {
        return "AdverPutDetailResult{" +
                "id=" + id +
                ", shopID=" + shopID +
                ", radius='" + radius + '\'' +
                ", timeScope='" + timeScope + '\'' +
                ", activityPeriod='" + activityPeriod + '\'' +
                ", carCluster='" + carCluster + '\'' +
                ", isValid='" + isValid + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", timeDeliveryFee=" + timeDeliveryFee +
                ", basicFee=" + basicFee +
                ", expandCoverageFee=" + expandCoverageFee +
                ", lockCarFee=" + lockCarFee +
                ", totalFee=" + totalFee +
                '}';
    }
}
