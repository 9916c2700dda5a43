/*
 * Mutable record of a registered shop: verification state, timestamps, location and account links,
 * all held as strings. Getters and setters pass values straight through without parsing or
 * checking, and toString renders every field on one line. Fields left unset read as null, and
 * toString prints them as the text null rather than omitting them.
 */
package com.fenberex.app.shengcai.bean.shopexist;

public class ShopExistInfo {

    /**
     * id and userID are separate identifiers; setting one does not change the other.
     */
    private  String id;
   private String userID;
    private String shopName;
    /**
     * Latitude and longtitude are kept as strings; neither setter checks format or range, so a
     * value such as "abc" is stored as given and any parsing falls to callers.
     */
    private String longtitude;
    private  String latitude;
    private  String address;
    private String certiNumber;
    private  String certiURL;
    private String registID;
    /**
     * isVerified, isValid and hasMoney are string flags, not booleans; the class gives no meaning
     * to their values and compares nothing.
     */
    private  String isVerified;
    private String verifierID;
    private String isValid;
    /**
     * createTime and updateTime each have a matching Box field; every one of the four is set on
     * its own, so nothing keeps a time and its Box value consistent.
     */
    private String createTime;
    private String createTimeBox;
    private  String updateTime;
    private String updateTimeBox;
    /**
     * reason is a plain string, and no link between it and isVerified or isValid is enforced here.
     */
    private String reason;
    private String province;
    private String city;
    private String district;
    private String summary;
    private String telephone;
    /**
     * appKey, userInfo and coupon are opaque strings to this class; userInfo is not broken into
     * fields.
     */
    private String appKey;
    private String doorPhotoURL;
    private String userInfo;
    private String hasMoney;
    private String coupon;

    /**
     * Accessors are listed alphabetically rather than in field order; each returns its field
     * unchanged.
     */
    public String getAddress() {
        return address;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getCertiNumber() {
        return certiNumber;
    }

    public String getCertiURL() {
        return certiURL;
    }

    public String getCity() {
        return city;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateTimeBox() {
        return createTimeBox;
    }

    public String getDistrict() {
        return district;
    }

    public String getDoorPhotoURL() {
        return doorPhotoURL;
    }

    public String getHasMoney() {
        return hasMoney;
    }

    public String getId() {
        return id;
    }

    public String getIsValid() {
        return isValid;
    }

    public String getIsVerified() {
        return isVerified;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongtitude() {
        return longtitude;
    }

    public String getProvince() {
        return province;
    }

    public String getReason() {
        return reason;
    }

    public String getRegistID() {
        return registID;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSummary() {
        return summary;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateTimeBox() {
        return updateTimeBox;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public String getVerifierID() {
        return verifierID;
    }

    /**
     * Setters store the argument as given, including null or empty strings, and return nothing, so
     * calls cannot be chained.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setCertiNumber(String certiNumber) {
        this.certiNumber = certiNumber;
    }

    public void setCertiURL(String certiURL) {
        this.certiURL = certiURL;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeBox(String createTimeBox) {
        this.createTimeBox = createTimeBox;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDoorPhotoURL(String doorPhotoURL) {
        this.doorPhotoURL = doorPhotoURL;
    }

    public void setHasMoney(String hasMoney) {
        this.hasMoney = hasMoney;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public void setIsVerified(String isVerified) {
        this.isVerified = isVerified;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongtitude(String longtitude) {
        this.longtitude = longtitude;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRegistID(String registID) {
        this.registID = registID;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeBox(String updateTimeBox) {
        this.updateTimeBox = updateTimeBox;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    public void setVerifierID(String verifierID) {
        this.verifierID = verifierID;
    }

    /**
     * Concatenates all 27 fields in declaration order as name='value' pairs. A null field prints
     * as 'null' inside the quotes because string concatenation turns null into the text null: with
     * id "7" and userID unset, the output begins ShopExistInfo{id='7', userID='null', shopName=. A
     * field added to the class does not appear here until it is appended by hand.
     */
    @Override
    public String toString() {
        return "ShopExistInfo{" +
                "id='" + id + '\'' +
                ", userID='" + userID + '\'' +
                ", shopName='" + shopName + '\'' +
                ", longtitude='" + longtitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", address='" + address + '\'' +
                ", certiNumber='" + certiNumber + '\'' +
                ", certiURL='" + certiURL + '\'' +
                ", registID='" + registID + '\'' +
                ", isVerified='" + isVerified + '\'' +
                ", verifierID='" + verifierID + '\'' +
                ", isValid='" + isValid + '\'' +
                ", createTime='" + createTime + '\'' +
                ", createTimeBox='" + createTimeBox + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", updateTimeBox='" + updateTimeBox + '\'' +
                ", reason='" + reason + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", summary='" + summary + '\'' +
                ", telephone='" + telephone + '\'' +
                ", appKey='" + appKey + '\'' +
                ", doorPhotoURL='" + doorPhotoURL + '\'' +
                ", userInfo='" + userInfo + '\'' +
                ", hasMoney='" + hasMoney + '\'' +
                ", coupon='" + coupon + '\'' +
                '}';
    }
}
