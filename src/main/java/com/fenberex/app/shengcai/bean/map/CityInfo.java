/*
 * A Serializable pair of name and code with package-visible fields, so it can travel whole in an
 * Intent or Bundle; both stay null until set.
 */
package com.fenberex.app.shengcai.bean.map;

import java.io.Serializable;

/**
 * 城市，省份（ProvinceInfo）的一项
 */
public class CityInfo implements Serializable {
	String name;
	String code;

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setName(String name) {
		this.name = name;
	}
}
