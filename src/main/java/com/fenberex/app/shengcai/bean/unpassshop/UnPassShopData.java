/*
 * Holds one shop record as a flat set of string fields, each read and written through a matching
 * getter and setter with no checks, conversion or defaults. Every field starts null and keeps
 * whatever was last set, including null or an empty string. UnPassShopInfo keeps a list of these
 * records in its shops field. Nothing here links fields to one another, so setting one never
 * changes another.
 */
package com.fenberex.app.shengcai.bean.unpassshop;

/**
 * Declares no toString, so when UnPassShopInfo.toString prints its shops list, each element
 * appears in the default Object form of class name and hash code.
 */
public class UnPassShopData {
    private String										appKey;
    /**
     * No uniqueness or format check is made, so two records may hold the same id, and an empty
     * string is kept as is.
     */
    private String										id;
    // 店铺名称
    private String										shopName;
    // 店铺地址
    private String										address;
    // 经纬度
    private String										longtitude;
    /**
     * Paired with longtitude above, yet set on its own; both are raw strings, so no numeric
     * parsing or range check, such as latitude within -90 to 90, happens here.
     */
    private String										latitude;
    // 省
    private String										province;
    // 市
    private String										city;
    // 区
    private String										district;
    // 电话
    private String										telephone;
    // 推荐语
    private String										summary;
    // 所属用户信息
    private String										userInfo;
    // 服务许可证编号
    private String										certiNumber;
    // 服务许可证url
    private String										certiURL;
    // 门头照片url
    private String										doorPhotoURL;
    // 店铺验证码优惠券信息
    private String										coupon;
    /**
     * Kept as text like the other flags; nothing here turns it into a boolean or a number, so
     * callers compare the string themselves.
     */
    private String										hasMoney;
    // 未通过原因
    private String										reason;
    // 是否通过
    private String										isVerified;
    /**
     * Independent of isVerified; the two are set separately and nothing here keeps them
     * consistent.
     */
    private String										isValid;
    private String										registID;
    private String										userID;
    /**
     * Each time is held as a plain and a Box-suffixed string; setting createTime leaves
     * createTimeBox unchanged, and the same holds for updateTime and updateTimeBox.
     */
    private String										createTime;
    private String										createTimeBox;
    private String										updateTime;
    private String										updateTimeBox;
    /**
     * Stored only as an identifier string; no other object is looked up or resolved from it here.
     */
    private String										verifierID;

    /**
     * Getters return the stored reference unchanged, so a field that was never set comes back as
     * null and callers should test for null before calling string methods on it.
     */
    public String getAddress()
    {
        return address;
    }

    public String getAppKey()
    {
        return appKey;
    }

    public String getCertiNumber()
    {
        return certiNumber;
    }

    public String getCertiURL()
    {
        return certiURL;
    }

    public String getCity()
    {
        return city;
    }

    public String getCoupon()
    {
        return coupon;
    }

    public String getCreateTime()
    {
        return createTime;
    }

    public String getCreateTimeBox()
    {
        return createTimeBox;
    }

    public String getDistrict()
    {
        return district;
    }

    public String getDoorPhotoURL()
    {
        return doorPhotoURL;
    }

    public String getHasMoney()
    {
        return hasMoney;
    }

    public String getId()
    {
        return id;
    }

    public String getIsValid()
    {
        return isValid;
    }

    public String getIsVerified()
    {
        return isVerified;
    }

    public String getLatitude()
    {
        return latitude;
    }

    /**
     * The accessor follows the field's spelling, so callers must use getLongtitude and
     * setLongtitude.
     */
    public String getLongtitude()
    {
        return longtitude;
    }

    public String getProvince()
    {
        return province;
    }

    public String getReason()
    {
        return reason;
    }

    public String getRegistID()
    {
        return registID;
    }

    public String getShopName()
    {
        return shopName;
    }

    public String getSummary()
    {
        return summary;
    }

    public String getTelephone()
    {
        return telephone;
    }

    public String getUpdateTime()
    {
        return updateTime;
    }

    public String getUpdateTimeBox()
    {
        return updateTimeBox;
    }

    public String getUserID()
    {
        return userID;
    }

    public String getUserInfo()
    {
        return userInfo;
    }

    public String getVerifierID()
    {
        return verifierID;
    }

    /**
     * Setters store the argument exactly as given: null clears a field back to its initial state,
     * and an empty or padded string is kept without trimming.
     */
    public void setAddress(String address)
    {
        this.address = address;
    }

    public void setAppKey(String appKey)
    {
        this.appKey = appKey;
    }

    public void setCertiNumber(String certiNumber)
    {
        this.certiNumber = certiNumber;
    }

    public void setCertiURL(String certiURL)
    {
        this.certiURL = certiURL;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public void setCoupon(String coupon)
    {
        this.coupon = coupon;
    }

    public void setCreateTime(String createTime)
    {
        this.createTime = createTime;
    }

    public void setCreateTimeBox(String createTimeBox)
    {
        this.createTimeBox = createTimeBox;
    }

    public void setDistrict(String district)
    {
        this.district = district;
    }

    public void setDoorPhotoURL(String doorPhotoURL)
    {
        this.doorPhotoURL = doorPhotoURL;
    }

    public void setHasMoney(String hasMoney)
    {
        this.hasMoney = hasMoney;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setIsValid(String isValid)
    {
        this.isValid = isValid;
    }

    public void setIsVerified(String isVerified)
    {
        this.isVerified = isVerified;
    }

    public void setLatitude(String latitude)
    {
        this.latitude = latitude;
    }

    /**
     * Accepts any text; a non-numeric or out-of-range value is stored unchanged because nothing
     * here parses it.
     */
    public void setLongtitude(String longtitude)
    {
        this.longtitude = longtitude;
    }

    public void setProvince(String province)
    {
        this.province = province;
    }

    public void setReason(String reason)
    {
        this.reason = reason;
    }

    public void setRegistID(String registID)
    {
        this.registID = registID;
    }

    public void setShopName(String shopName)
    {
        this.shopName = shopName;
    }

    public void setSummary(String summary)
    {
        this.summary = summary;
    }

    public void setTelephone(String telephone)
    {
        this.telephone = telephone;
    }

    public void setUpdateTime(String updateTime)
    {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeBox(String updateTimeBox)
    {
        this.updateTimeBox = updateTimeBox;
    }

    public void setUserID(String userID)
    {
        this.userID = userID;
    }

    public void setUserInfo(String userInfo)
    {
        this.userInfo = userInfo;
    }

    public void setVerifierID(String verifierID)
    {
        this.verifierID = verifierID;
    }

}
