/*
 * Holds the three string values of a payment notification: a notify address, an order number and a
 * total fee.
 */
package com.fenberex.app.shengcai.domain.alipay;

import java.io.Serializable;

public class AlipayNotifyInfo implements Serializable{
	/**
	 * Fixed so that serialized instances stay compatible while the fields are unchanged.
	 */
	private static final long serialVersionUID = 6081952247201710288L;

	private String notifyURL;
	
	private String orderFormNumber;
	
	private String totalFee;

	/**
	 * Returns the string as stored. No URL form is checked here.
	 */
	public String getNotifyURL() {
		return notifyURL;
	}

	public String getOrderFormNumber() {
		return orderFormNumber;
	}

	public String getTotalFee() {
		return totalFee;
	}

	public void setNotifyURL(String notifyURL) {
		this.notifyURL = notifyURL;
	}

	public void setOrderFormNumber(String orderFormNumber) {
		this.orderFormNumber = orderFormNumber;
	}

	public void setTotalFee(String totalFee) {
		this.totalFee = totalFee;
	}
	
	
	
}
