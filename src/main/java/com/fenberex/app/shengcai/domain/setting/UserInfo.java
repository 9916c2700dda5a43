/*
 * Serializable account profile holding eleven string values, among them amount, balance,
 * historySum, idNumber, idURL, email, Mobile and shops. Each value is only stored and returned,
 * with no parsing or checks.
 */
package com.fenberex.app.shengcai.domain.setting;

import java.io.Serializable;

public class UserInfo implements Serializable {

	/**
	 * Declared explicitly so the stream identifier does not shift when members are edited.
	 */
	private static final long serialVersionUID = 3190075297889349795L;

	/**
	 * amount, balance and historySum are kept as strings, so a caller must parse them before doing
	 * any arithmetic.
	 */
	private String amount;

	private String balance;

	private String email;

	private String historySum;

	/**
	 * Id and Mobile start with capital letters, which is why their setters assign without this.
	 */
	private String Id;

	private String idNumber;

	private String idURL;

	private String Mobile;

	private String phoneBak;

	private String shops;

	private String userName;

	public String getAmount() {
		return amount;
	}

	public String getBalance() {
		return balance;
	}

	public String getEmail() {
		return email;
	}

	public String getHistorySum() {
		return historySum;
	}

	public String getId() {
		return Id;
	}

	public String getIdNumber() {
		return idNumber;
	}

	public String getIdURL() {
		return idURL;
	}

	public String getMobile() {
		return Mobile;
	}

	public String getPhoneBak() {
		return phoneBak;
	}

	public String getShops() {
		return shops;
	}

	public String getUserName() {
		return userName;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setHistorySum(String historySum) {
		this.historySum = historySum;
	}

	public void setId(String id) {
		Id = id;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

	public void setIdURL(String idURL) {
		this.idURL = idURL;
	}

	public void setMobile(String mobile) {
		Mobile = mobile;
	}

	public void setPhoneBak(String phoneBak) {
		this.phoneBak = phoneBak;
	}

	public void setShops(String shops) {
		this.shops = shops;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}
