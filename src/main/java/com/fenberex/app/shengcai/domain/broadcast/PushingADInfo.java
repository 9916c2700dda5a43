/*
 * Holds the progress of one order still being pushed: order number and released, ordered and
 * received amounts as strings.
 */
package com.fenberex.app.shengcai.domain.broadcast;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so serialization derives one from the class shape. Changing
 * fields changes that value.
 */
public class PushingADInfo implements Serializable{

	private String orderFormNumber;

	private String releasedAmount;

	private String orderFormAmount;
	
	private String receivedAmount;
	

	public String getOrderFormAmount() {
		return orderFormAmount;
	}

	public String getOrderFormNumber() {
		return orderFormNumber;
	}

	public String getReceivedAmount() {
		return receivedAmount;
	}

	public String getReleasedAmount() {
		return releasedAmount;
	}

	public void setOrderFormAmount(String orderFormAmount) {
		this.orderFormAmount = orderFormAmount;
	}

	public void setOrderFormNumber(String orderFormNumber) {
		this.orderFormNumber = orderFormNumber;
	}

	public void setReceivedAmount(String receivedAmount) {
		this.receivedAmount = receivedAmount;
	}

	public void setReleasedAmount(String releasedAmount) {
		this.releasedAmount = releasedAmount;
	}

	@Override
	public String toString() {
		// Prints the four fields as name=value pairs in a different order from their declaration.
		// A field is "null" if unset.
		return "PushingADInfo [orderFormNumber=" + orderFormNumber
				+ ", releasedAmount=" + releasedAmount + ", orderFormAmount="
				+ orderFormAmount + ", receivedAmount=" + receivedAmount + "]";
	}

	
}
