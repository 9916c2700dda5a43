package com.fenberex.app.shengcai.bean.map;

import java.io.Serializable;

/**
 * 城市，省份（Proviceinfo）的一项
 */
public class CityInfo implements Serializable {
	String name;
	String code;
}
