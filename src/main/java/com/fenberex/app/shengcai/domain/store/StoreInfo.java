/*
 * Serializable record for one shop holding nine strings, among them shopName, address,
 * certiNumber, certiURL, isVerified and a latitude/longtitude pair. Every accessor only stores or
 * returns a field, with no parsing or validation.
 */
package com.fenberex.app.shengcai.domain.store;

import java.io.Serializable;

public class StoreInfo implements Serializable {

	private static final long serialVersionUID = -2011659194790787602L;
	private String address;
	private String certiNumber;
	private String certiURL;
	private String id;
	/**
	 * isVerified is a string flag, not a boolean, so any comparison must match its exact text.
	 */
	private String isVerified;
	/**
	 * The coordinates stay strings, so callers must parse them before doing any distance or map
	 * math.
	 */
	private String latitude;
	private String longtitude;
	private String registID;
	private String shopName;

	/**
	 * Static accessor that exposes the serialVersionUID constant; it reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getAddress() {
		return address;
	}

	public String getCertiNumber() {
		return certiNumber;
	}

	public String getCertiURL() {
		return certiURL;
	}

	public String getId() {
		return id;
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

	public String getRegistID() {
		return registID;
	}

	public String getShopName() {
		return shopName;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCertiNumber(String certiNumber) {
		this.certiNumber = certiNumber;
	}

	public void setCertiURL(String certiURL) {
		this.certiURL = certiURL;
	}

	public void setId(String id) {
		this.id = id;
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

	public void setRegistID(String registID) {
		this.registID = registID;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

}
