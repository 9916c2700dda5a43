/*
 * Holds a merchant account summary: four amounts kept as strings and a list of OrderInfo orders.
 * The class does no parsing or arithmetic on the values.
 */
package com.fenberex.app.shengcai.domain.account;

import java.io.Serializable;
import java.util.List;

/**商家账户
 * 
 */
public class AccountBook implements Serializable {

	/**
	 * A fixed value keeps serialized forms readable while the fields stay compatible.
	 */
	private static final long serialVersionUID = -3115033670941716620L;

	//实际听到量
	private String listenedSum;
	
	//广告发布累计费用
	private String adverSumCost;
	
	//消费费用
	private String costSum;
	
	//账户余额
	private String balance;
	
	//订单
	private List<OrderInfo> ADAccountBook;
	

	public List<OrderInfo> getADAccountBook() {
		return ADAccountBook;
	}

	public String getAdverSumCost() {
		return adverSumCost;
	}

	public String  getBalance() {
		return balance;
	}

	public String getCostSum() {
		return costSum;
	}

	public String getListenedSum() {
		return listenedSum;
	}

	/**
	 * Stores the given list reference itself, so later changes the caller makes to that list show
	 * up here.
	 */
	public void setADAccountBook(List<OrderInfo> aDAccountBook) {
		ADAccountBook = aDAccountBook;
	}

	public void setAdverSumCost(String adverSumCost) {
		this.adverSumCost = adverSumCost;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public void setCostSum(String costSum) {
		this.costSum = costSum;
	}

	public void setListenedSum(String listenedSum) {
		this.listenedSum = listenedSum;
	}

	
	
	@Override
	public String toString() {
		// With a standard List such as ArrayList, the orders print through each OrderInfo's own
		// toString, and null fields print as "null".
		return "AccountBook [listenedSum=" + listenedSum + ", adverSumCost="
				+ adverSumCost + ", costSum=" + costSum + ", balance="
				+ balance + ", ADAccountBook=" + ADAccountBook + "]";
	}

	
}
