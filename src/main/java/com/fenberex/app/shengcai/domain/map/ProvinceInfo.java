/*
 * Serializable record holding a name, a code and an ArrayList of CityInfo. The fields are
 * package-private and start null, so getList returns null until setList is called.
 */
package com.fenberex.app.shengcai.domain.map;

import com.fenberex.app.shengcai.bean.map.CityInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class ProvinceInfo implements Serializable {
	String name;
	String code;
	ArrayList<CityInfo> list;
	public String getCode() {
		return code;
	}
	public ArrayList<CityInfo> getList() {
		return list;
	}
	public String getName() {
		return name;
	}
	public void setCode(String code) {
		this.code = code;
	}
	/**
	 * Stores the caller's list itself, so later changes to that list show through getList.
	 */
	public void setList(ArrayList<CityInfo> cityInfos) {
		this.list = cityInfos;
	}
	public void setName(String name) {
		this.name = name;
	}
	

}
