package com.fenberex.app.shengcai.utils.location;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;

/**
 * 坐标转换工具类
 */
public class CoordinateUtils {

	/**
	 * 百度地图坐标转换为GPS坐标：地图SDK只能从GPS转到百度坐标，
	 * 所以先按GPS转换一次，再把偏移量减回去
	 */
	public static LatLng convert(double latitude, double longitude) {
		LatLng shifted = new CoordinateConverter().from(CoordinateConverter.CoordType.GPS)
				.coord(new LatLng(latitude, longitude)).convert();
		return new LatLng(2 * latitude - shifted.latitude, 2 * longitude - shifted.longitude);
	}
}
