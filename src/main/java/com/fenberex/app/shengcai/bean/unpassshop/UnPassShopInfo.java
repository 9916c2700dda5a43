/*
 * Holds a record of personal and identity fields, money-like amounts kept as text, verification
 * flags and a list of UnPassShopData shop records, all as plain mutable properties with no
 * validation. Each getter returns the stored value or reference as is, and each setter replaces
 * it, so no field is derived from another. The only method with logic is toString, which joins
 * every field in declaration order into one string and hands the shops list to the list's own
 * toString. UnPassShopBean carries an instance of this type as its RESULT.
 */
package com.fenberex.app.shengcai.bean.unpassshop;

import java.util.List;

/**
 * Sits one level between UnPassShopBean, which holds it as RESULT, and the UnPassShopData entries
 * it keeps in shops.
 */
public class UnPassShopInfo {
    /**
     * Stored separately from accountID; neither setter touches the other field.
     */
    private String										id;
    /**
     * Independent of phoneBak and isBindMobile; setting mobile changes neither of them.
     */
    private String										mobile;
    // 登陆密码
    private String										passwordHash;
    // 真实姓名
    private String										userName;
    private String										email;
    // 身份证图片
    private String										idURL;
    // 真实身份证号码
    private String										idNumber;
    /**
     * Amount, balance and historySum are strings, so any arithmetic needs the caller to parse them
     * first; nothing here checks that these three values agree with one another.
     */
    private String										amount;
    private String										balance;
    private String										historySum;
    /**
     * Separate from the isVerified and reason fields of each UnPassShopData in shops; setting one
     * level never updates the other.
     */
    private String										isVerified;
    private String										isValid;
    private String										referenceNO;
    /**
     * As in UnPassShopData, each time has a plain and a Box-suffixed string that are set
     * separately.
     */
    private String										createTime;
    private String										createTimeBox;
    private String										updateTime;
    private String										updateTimeBox;
    // 店铺对象列表
    private List<UnPassShopData>						shops;
    private String										phoneBak;
    private String										platformType;
    private String										verifierID;
    // 是否填写真实信息
    private String										isInfoFilled;
    // 未通过原因
    private String										reason;
    // 推荐码
    private String										recommendCode;
    private String										accountID;
    private String										wemeUserName;
    private String										isBindMobile;
    private String										wealthCurrency;
    private String										auditingID;
    /**
     * These three image URL strings sit beside idURL; each is set on its own, and none is derived
     * from idURL or from the others.
     */
    private String										idVersoURL;
    private String										idFrontURL;
    private String										idHoldURL;
    /**
     * A single string kept apart from the shops list; changing one leaves the other as it was.
     */
    private String										shopInfo;
    /**
     * Separate from the coupon field on each UnPassShopData entry.
     */
    private String										coupon;		
    /**
     * Both this and wealthCurrency are raw strings, so comparing them as text gives wrong
     * orderings: "9".compareTo("10") is positive. A caller must parse both values before comparing
     * them.
     */
    private String										maxWealthCurrency;
    /**
     * Free text; no set of allowed values is checked here.
     */
    private String										type;
    private String										secondRemark;
	/**
	 * Getters below return the stored value unchanged, or null if its setter was never called.
	 */
	public String getId() {
		return id;
	}
	public String getMobile() {
		return mobile;
	}
	public String getPasswordHash() {
		return passwordHash;
	}
	public String getUserName() {
		return userName;
	}
	public String getEmail() {
		return email;
	}
	public String getIdURL() {
		return idURL;
	}
	public String getIdNumber() {
		return idNumber;
	}
	public String getAmount() {
		return amount;
	}
	public String getBalance() {
		return balance;
	}
	public String getHistorySum() {
		return historySum;
	}
	public String getIsVerified() {
		return isVerified;
	}
	public String getIsValid() {
		return isValid;
	}
	public String getReferenceNO() {
		return referenceNO;
	}
	public String getCreateTime() {
		return createTime;
	}
	public String getCreateTimeBox() {
		return createTimeBox;
	}
	public String getUpdateTime() {
		return updateTime;
	}
	public String getUpdateTimeBox() {
		return updateTimeBox;
	}
	/**
	 * Returns the stored list itself, not a copy, so adding or removing entries through the result
	 * changes this object; it is null until setShops is called.
	 */
	public List<UnPassShopData> getShops() {
		return shops;
	}
	public String getPhoneBak() {
		return phoneBak;
	}
	public String getPlatformType() {
		return platformType;
	}
	public String getVerifierID() {
		return verifierID;
	}
	public String getIsInfoFilled() {
		return isInfoFilled;
	}
	public String getReason() {
		return reason;
	}
	public String getRecommendCode() {
		return recommendCode;
	}
	public String getAccountID() {
		return accountID;
	}
	public String getWemeUserName() {
		return wemeUserName;
	}
	public String getIsBindMobile() {
		return isBindMobile;
	}
	public String getWealthCurrency() {
		return wealthCurrency;
	}
	public String getAuditingID() {
		return auditingID;
	}
	public String getIdVersoURL() {
		return idVersoURL;
	}
	public String getIdFrontURL() {
		return idFrontURL;
	}
	public String getIdHoldURL() {
		return idHoldURL;
	}
	public String getShopInfo() {
		return shopInfo;
	}
	public String getCoupon() {
		return coupon;
	}
	public String getMaxWealthCurrency() {
		return maxWealthCurrency;
	}
	public String getType() {
		return type;
	}
	public String getSecondRemark() {
		return secondRemark;
	}
	/**
	 * Setters below replace the field with the argument as given, without trimming, validation or
	 * copying.
	 */
	public void setId(String id) {
		this.id = id;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setPasswordHash(String passwordHash) {
		this.passwordHash = passwordHash;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setIdURL(String idURL) {
		this.idURL = idURL;
	}
	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setBalance(String balance) {
		this.balance = balance;
	}
	public void setHistorySum(String historySum) {
		this.historySum = historySum;
	}
	public void setIsVerified(String isVerified) {
		this.isVerified = isVerified;
	}
	public void setIsValid(String isValid) {
		this.isValid = isValid;
	}
	public void setReferenceNO(String referenceNO) {
		this.referenceNO = referenceNO;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setCreateTimeBox(String createTimeBox) {
		this.createTimeBox = createTimeBox;
	}
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
	public void setUpdateTimeBox(String updateTimeBox) {
		this.updateTimeBox = updateTimeBox;
	}
	/**
	 * Keeps the caller's list reference, so later changes the caller makes to that list show up
	 * here; a null argument is stored as null.
	 */
	public void setShops(List<UnPassShopData> shops) {
		this.shops = shops;
	}
	public void setPhoneBak(String phoneBak) {
		this.phoneBak = phoneBak;
	}
	public void setPlatformType(String platformType) {
		this.platformType = platformType;
	}
	public void setVerifierID(String verifierID) {
		this.verifierID = verifierID;
	}
	public void setIsInfoFilled(String isInfoFilled) {
		this.isInfoFilled = isInfoFilled;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public void setRecommendCode(String recommendCode) {
		this.recommendCode = recommendCode;
	}
	public void setAccountID(String accountID) {
		this.accountID = accountID;
	}
	public void setWemeUserName(String wemeUserName) {
		this.wemeUserName = wemeUserName;
	}
	public void setIsBindMobile(String isBindMobile) {
		this.isBindMobile = isBindMobile;
	}
	public void setWealthCurrency(String wealthCurrency) {
		this.wealthCurrency = wealthCurrency;
	}
	public void setAuditingID(String auditingID) {
		this.auditingID = auditingID;
	}
	public void setIdVersoURL(String idVersoURL) {
		this.idVersoURL = idVersoURL;
	}
	public void setIdFrontURL(String idFrontURL) {
		this.idFrontURL = idFrontURL;
	}
	public void setIdHoldURL(String idHoldURL) {
		this.idHoldURL = idHoldURL;
	}
	public void setShopInfo(String shopInfo) {
		this.shopInfo = shopInfo;
	}
	public void setCoupon(String coupon) {
		this.coupon = coupon;
	}
	public void setMaxWealthCurrency(String maxWealthCurrency) {
		this.maxWealthCurrency = maxWealthCurrency;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setSecondRemark(String secondRemark) {
		this.secondRemark = secondRemark;
	}
	/**
	 * Builds one line by concatenating every field in declaration order, with each string field in
	 * single quotes; a null field prints as the text null, so an unset id gives id='null'. The
	 * shops value is not quoted and prints through the list's toString, giving shops=null when
	 * unset or shops=[] when empty.
	 */
	@Override
	public String toString() {
		// passwordHash, idNumber and the ID image URLs appear in the result like every other
		// field, so any text built from this method contains those values too.
		return "UnPassShopInfo{id='" + id + "', mobile='" + mobile
				+ "', passwordHash='" + passwordHash + "', userName='" + userName
				+ "', email='" + email + "', idURL='" + idURL + "', idNumber='"
				+ idNumber + "', amount='" + amount + "', balance='" + balance
				+ "', historySum='" + historySum + "', isVerified='" + isVerified
				+ "', isValid='" + isValid + "', referenceNO='" + referenceNO
				+ "', createTime='" + createTime + "', createTimeBox='"
				+ createTimeBox + "', updateTime='" + updateTime
				+ "', updateTimeBox='" + updateTimeBox + "', shops=" + shops
				+ ", phoneBak='" + phoneBak + "', platformType='" + platformType
				+ "', verifierID='" + verifierID + "', isInfoFilled='"
				+ isInfoFilled + "', reason='" + reason + "', recommendCode='"
				+ recommendCode + "', accountID='" + accountID
				+ "', wemeUserName='" + wemeUserName + "', isBindMobile='"
				+ isBindMobile + "', wealthCurrency='" + wealthCurrency
				+ "', auditingID='" + auditingID + "', idVersoURL='" + idVersoURL
				+ "', idFrontURL='" + idFrontURL + "', idHoldURL='" + idHoldURL
				+ "', shopInfo='" + shopInfo + "', coupon='" + coupon
				+ "', maxWealthCurrency='" + maxWealthCurrency + "', type='" + type
				+ "', secondRemark='" + secondRemark + "'}";
	}

    
    
    
}
