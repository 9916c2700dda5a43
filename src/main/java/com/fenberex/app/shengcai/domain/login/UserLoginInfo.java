/*
 * Serializable holder for four string values of a user's login state: userID, mobile,
 * recommendCode and an isInfoFilled flag. Each value is only read and written through plain
 * accessors.
 */
package com.fenberex.app.shengcai.domain.login;

import java.io.Serializable;

public class UserLoginInfo implements Serializable {

	/**
	 * Declared explicitly so serialized copies stay readable while this value is unchanged.
	 */
	private static final long serialVersionUID = -5389008763362145069L;
	private String isInfoFilled;
	private String mobile;
	private String recommendCode;
	private String userID;

	public String getIsInfoFilled() {
		return isInfoFilled;
	}

	public String getMobile() {
		return mobile;
	}

	public String getRecommendCode() {
		return recommendCode;
	}

	public String getUserID() {
		return userID;
	}

	public void setIsInfoFilled(String isInfoFilled) {
		this.isInfoFilled = isInfoFilled;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setRecommendCode(String recommendCode) {
		this.recommendCode = recommendCode;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

}
