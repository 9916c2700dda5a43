package com.fenberex.app.shengcai.domain.map;

import java.io.Serializable;

/**
 * 城市
 */
public class CityInfo implements Serializable {
	String name;
	String code;
}
