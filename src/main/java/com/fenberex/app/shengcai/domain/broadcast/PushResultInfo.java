/*
 * Holds push totals as four strings plus a list of per-order rows of type PushResultListInfo.
 * toString includes the list.
 */
package com.fenberex.app.shengcai.domain.broadcast;

import java.io.Serializable;
import java.util.List;

/**
 * 信息推送结果
 */
public class PushResultInfo implements Serializable {

	/**
	 * Constant so that serialized results stay readable while the fields stay compatible.
	 */
	private static final long serialVersionUID = -9078419322511659159L;
	
	// 投放总数
	private String adverSum;

	// 累计领取
	private String receivedSum;

	// 累计释放
	private String releasedSum;

	// 消费费用
	private String costSum;

	// 订单
	private List<PushResultListInfo> ADReleaseRepord;
	

	public List<PushResultListInfo> getADReleaseRepord() {
		return ADReleaseRepord;
	}

	public String getAdverSum() {
		return adverSum;
	}

	public String getCostSum() {
		return costSum;
	}

	public String getReceivedSum() {
		return receivedSum;
	}

	public String getReleasedSum() {
		return releasedSum;
	}

	/**
	 * Keeps the caller's list reference instead of copying it.
	 */
	public void setADReleaseRepord(List<PushResultListInfo> aDReleaseRepord) {
		ADReleaseRepord = aDReleaseRepord;
	}

	public void setAdverSum(String adverSum) {
		this.adverSum = adverSum;
	}

	public void setCostSum(String costSum) {
		this.costSum = costSum;
	}

	public void setReceivedSum(String receivedSum) {
		this.receivedSum = receivedSum;
	}

	public void setReleasedSum(String releasedSum) {
		this.releasedSum = releasedSum;
	}

	
	
	@Override
	public String toString() {
		// With a standard List, each row prints through PushResultListInfo's toString.
		return "PushResultInfo [adverSum=" + adverSum + ", receivedSum="
				+ receivedSum + ", releasedSum=" + releasedSum + ", costSum="
				+ costSum + ", ADReleaseRepord=" + ADReleaseRepord + "]";
	}

	
}
