/*
 * Serializable holder for a province's code and name plus its list of CityInfo entries, with a
 * toString that prints all three fields.
 */
package com.fenberex.app.shengcai.bean.map;

import java.io.Serializable;
import java.util.ArrayList;

public class ProvinceInfo implements Serializable{
	/**
	 * Fixed, so serialized instances stay readable while the field layout stays compatible;
	 * changing it makes earlier serialized data fail to load.
	 */
	private static final long serialVersionUID = -7253654211631644263L;
	String code;
	/**
	 * Stored and returned by reference, so edits made through getList change this object.
	 * Serializing succeeds only if every element is serializable too.
	 */
	ArrayList<CityInfo> list;
	String name;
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
	public void setList(ArrayList<CityInfo> list) {
		this.list = list;
	}
	public void setName(String name) {
		this.name = name;
	}
	@Override
	public String toString() {
		return "ProvinceInfo{" +
				"name='" + name + '\'' +
				", code='" + code + '\'' +
				", list=" + list +
				'}';
	}

}
