/*
 * Holds the BusinessInfo list; the getter returns null until the setter runs, and otherwise
 * returns the stored list itself.
 */
package com.fenberex.app.shengcai.bean.dazhongdianping;

import java.util.List;

/**
 * 大众点评商户搜索的返回结果
 */
public class DianPingBean {
	private List<BusinessInfo> businesses;

	public List<BusinessInfo> getBusinesses() {
		return businesses;
	}

	public void setBusinesses(List<BusinessInfo> businesses) {
		this.businesses = businesses;
	}
}
