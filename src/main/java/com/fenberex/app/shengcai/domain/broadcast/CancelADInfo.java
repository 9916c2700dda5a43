/*
 * Holds six string values in three money/amount pairs: released, unreleased and cancelable. There
 * are getters and setters for each value.
 */
package com.fenberex.app.shengcai.domain.broadcast;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding
 * or renaming a field changes it.
 */
public class CancelADInfo implements Serializable {
	private String releasedMoney;
	private String releasedAmount;
	private String unReleasedMoney;
	private String unReleasedAmount;
	
	/**
	 * The class does not compute this value from the released or unreleased values. It only stores
	 * what is set.
	 */
	private String cancelAbleMoney;
	
	private String cancelAbleAmount;

	/**
	 * Returns the value as set, or null if the setter was never called.
	 */
	public String getCancelAbleAmount() {
		return cancelAbleAmount;
	}

	public String getCancelAbleMoney() {
		return cancelAbleMoney;
	}

	public String getReleasedAmount() {
		return releasedAmount;
	}

	public String getReleasedMoney() {
		return releasedMoney;
	}

	public String getUnReleasedAmount() {
		return unReleasedAmount;
	}

	public String getUnReleasedMoney() {
		return unReleasedMoney;
	}

	public void setCancelAbleAmount(String cancelAbleAmount) {
		this.cancelAbleAmount = cancelAbleAmount;
	}

	public void setCancelAbleMoney(String cancelAbleMoney) {
		this.cancelAbleMoney = cancelAbleMoney;
	}

	public void setReleasedAmount(String releasedAmount) {
		this.releasedAmount = releasedAmount;
	}

	public void setReleasedMoney(String releasedMoney) {
		this.releasedMoney = releasedMoney;
	}

	public void setUnReleasedAmount(String unReleasedAmount) {
		this.unReleasedAmount = unReleasedAmount;
	}

	public void setUnReleasedMoney(String unReleasedMoney) {
		this.unReleasedMoney = unReleasedMoney;
	}

	
	
	
}
