/*
 * Plain, non-serializable record pairing an account ID with a longtitude and latitude, all kept as
 * strings and set one by one.
 */
package com.fenberex.app.shengcai.domain.map;

public class NearByInfo {

	private String accountID;
    private String longtitude;
    private String latitude;
	
	public String getAccountID() {
		return accountID;
	}
	public String getLatitude() {
		return latitude;
	}
	public String getLongtitude() {
		return longtitude;
	}
	public void setAccountID(String accountID) {
		this.accountID = accountID;
	}
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}
	public void setLongtitude(String longtitude) {
		this.longtitude = longtitude;
	}
	
	/**
	 * Prints the fields in the order accountID, longtitude, latitude, for example NearByInfo
	 * [accountID=7, longtitude=116.3, latitude=39.9].
	 */
	@Override
	public String toString() {
		return "NearByInfo [accountID=" + accountID + ", longtitude="
				+ longtitude + ", latitude=" + latitude + "]";
	}

}
