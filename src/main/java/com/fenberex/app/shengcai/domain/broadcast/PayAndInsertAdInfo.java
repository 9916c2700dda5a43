/*
 * Gathers the twelve string fields describing an ad to be paid for and inserted, with getters,
 * setters and a toString that prints all of them. Codes such as type and welfareType are kept as
 * strings and are not validated, so any value can be set.
 */
package com.fenberex.app.shengcai.domain.broadcast;

import java.io.Serializable;

public class PayAndInsertAdInfo implements Serializable {
	/**
	 * A fixed value keeps serialized requests compatible while the field set stays the same.
	 */
	private static final long serialVersionUID = -1485117539619935032L;
	// 商户id
	private String userID;
	// 消息类型 1 活动通知 2--车队通知
	private String type;
	// 活动类型 1-普通促销 2-代金券
	private String welfareType;
	// 文字内容
	private String radioText;
	// shopID
	private String shopID;
	// 半径
	private String radius;
	// 时间范围
	private String timeScope;
	// 活动 期间
	private String activityPeriod;
	// 投放总数
	private String adverSum;
	// 附件地址
	private String file;
	// carCluster 车辆组
	private String carCluster;

	/**
	 * The class stores this string as given and does no numeric check.
	 */
	private String price;

	/**
	 * Static access to the constant, usable without an instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getActivityPeriod() {
		return activityPeriod;
	}

	public String getAdverSum() {
		return adverSum;
	}


	public String getCarCluster() {
		return carCluster;
	}

	public String getFile() {
		return file;
	}

	public String getPrice() {
		return price;
	}

	public String getRadioText() {
		return radioText;
	}
	
	public String getRadius() {
		return radius;
	}

	public String getShopID() {
		return shopID;
	}

	public String getTimeScope() {
		return timeScope;
	}

	public String getType() {
		return type;
	}

	public String getUserID() {
		return userID;
	}

	public String getWelfareType() {
		return welfareType;
	}

	public void setActivityPeriod(String activityPeriod) {
		this.activityPeriod = activityPeriod;
	}

	public void setAdverSum(String adverSum) {
		this.adverSum = adverSum;
	}
	public void setCarCluster(String carCluster) {
		this.carCluster = carCluster;
	}
	public void setFile(String file) {
		this.file = file;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setRadioText(String radioText) {
		this.radioText = radioText;
	}

	public void setRadius(String radius) {
		this.radius = radius;
	}

	public void setShopID(String shopID) {
		this.shopID = shopID;
	}

	public void setTimeScope(String timeScope) {
		this.timeScope = timeScope;
	}

	/**
	 * Accepts any string, including values outside the codes listed on the field.
	 */
	public void setType(String type) {
		this.type = type;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}


	/**
	 * Accepts any string, including values outside the codes listed on the field.
	 */
	public void setWelfareType(String welfareType) {
		this.welfareType = welfareType;
	}
	
	

	@Override
	public String toString() {
		// Prints every field in declaration order as name=value pairs inside "PayAndInsertAdInfo
		// [...]", with unset fields shown as "null".
		return "PayAndInsertAdInfo [userID=" + userID + ", type=" + type
				+ ", welfareType=" + welfareType + ", radioText=" + radioText
				+ ", shopID=" + shopID + ", radius=" + radius + ", timeScope="
				+ timeScope + ", activityPeriod=" + activityPeriod
				+ ", adverSum=" + adverSum + ", file=" + file + ", carCluster="
				+ carCluster + ", price=" + price + "]";
	}

	
	
}
