/*
 * Serializable holder for the RESULT object of the login reply. UserLoginParser fills it through
 * fastjson, and LoginResponseHandler reads the user ID, account ID and recommend code from it.
 */
package com.fenberex.app.shengcai.ui.login;

import java.io.Serializable;

/**
 * 登录成功后返回的信息
 */
public class UserLoginInfo implements Serializable {
	/**
	 * Fixed so that serialized instances stay readable while the fields remain compatible.
	 */
	private static final long serialVersionUID = -5389008763362145069L;
	 /**
	  * accountID
	  */
	 private String accountId;
	 /**
	  *用户ID
	  */	
	 private String userId;
	 /**
	  *推荐码
	  */	
	 private String recommendCode;
	 /**
	  * 是否完善信息
	  */
	 private String isInfoFilled;
     /**
      * 手机号码
      */
	 private String mobile;
	public String getAccountID() {
		return accountId;
	}
	public String getIsInfoFilled() {
		return isInfoFilled;
	}
	public String getMobile() {
		return mobile;
	}
	public String getRecommendCode(){
		return recommendCode;
	}
	public String getUserID() {
		return userId;
	}
	public void setAccountID(String accountID) {
		this.accountId = accountID;
	}
	public void setIsInfoFilled(String isInfoFilled) {
		this.isInfoFilled = isInfoFilled;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

    public void setUserID(String userID) {
    	this.userId = userID;
    }
	 public void setRecommendCode(String recommendCode) {
		 this.recommendCode=recommendCode;
	}
	 
}
