/*
 * Describes one order with five string fields. getters, setters and a bracketed toString give
 * access to them, and no field is checked or converted.
 */
package com.fenberex.app.shengcai.domain.account;

import java.io.Serializable;

/**
 * 订单信息
 * 
 */
public class OrderInfo implements Serializable {

	/**
	 * Kept constant so that serialized orders stay readable across builds that keep these fields.
	 */
	private static final long serialVersionUID = 6217097451023494645L;

	// 订单编号
	private String orderFormNumber;

	// 订单金额
	private String orderFormAmountCost;

	// 订单费用
	private String orderFormCost;

	// 起止时间
	private String orderTime;

	// 状态
	private String orderFormStatus;

	/**
	 * Static access to the constant above, without needing an instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getOrderFormAmountCost() {
		return orderFormAmountCost;
	}

	public String getOrderFormCost() {
		return orderFormCost;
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

	public void setOrderFormAmountCost(String orderFormAmountCost) {
		this.orderFormAmountCost = orderFormAmountCost;
	}

	public void setOrderFormCost(String orderFormCost) {
		this.orderFormCost = orderFormCost;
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

	@Override
	public String toString() {
		// Yields a form like "OrderInfo [orderFormNumber=A1, orderFormAmountCost=..., ...]",
		// listing the fields in declaration order. An unset field appears as "null".
		return "OrderInfo [orderFormNumber=" + orderFormNumber
				+ ", orderFormAmountCost=" + orderFormAmountCost
				+ ", orderFormCost=" + orderFormCost + ", orderTime="
				+ orderTime + ", orderFormStatus=" + orderFormStatus + "]";
	}

	
}
