/*
 * Holds one row of a push report: order number, pushed, received and listened amounts, time range
 * and status, all as strings.
 */
package com.fenberex.app.shengcai.domain.broadcast;

import java.io.Serializable;

public class PushResultListInfo implements Serializable{

	/**
	 * Fixed so that serialized rows stay compatible while the fields are unchanged.
	 */
	private static final long serialVersionUID = 8192129215993749262L;
	
	//订单编号
	private String orderFormNumber;
	
	//投放量
	private String orderFormAmount;
	
	//领取量
	private String receivedAmount;
	
	//收听量
	private String listenedAmount;
	
	//起止时间
	private String orderTime;
	
	//订单状态
	private String orderFormStatus;

	/**
	 * Static access to the constant, without an instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getListenedAmount() {
		return listenedAmount;
	}

	public String getOrderFormAmount() {
		return orderFormAmount;
	}

	public String getOrderFormNumber() {
		return orderFormNumber;
	}

	public String getOrderFormStatus() {
		return orderFormStatus;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public String getReceivedAmount() {
		return receivedAmount;
	}

	public void setListenedAmount(String listenedAmount) {
		this.listenedAmount = listenedAmount;
	}

	public void setOrderFormAmount(String orderFormAmount) {
		this.orderFormAmount = orderFormAmount;
	}

	public void setOrderFormNumber(String orderFormNumber) {
		this.orderFormNumber = orderFormNumber;
	}

	public void setOrderFormStatus(String orderFormStatus) {
		this.orderFormStatus = orderFormStatus;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	public void setReceivedAmount(String receivedAmount) {
		this.receivedAmount = receivedAmount;
	}
	
	
	@Override
	public String toString() {
		// Prints orderFormNumber, orderFormAmount, receivedAmount, listenedAmount and orderTime as
		// name=value pairs, with unset values shown as "null".
		return "PushResultListInfo [orderFormNumber=" + orderFormNumber
				+ ", orderFormAmount=" + orderFormAmount + ", receivedAmount="
				+ receivedAmount + ", listenedAmount=" + listenedAmount
				+ ", orderTime=" + orderTime + "]";
	}


	
}
