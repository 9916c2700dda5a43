/*
 * Converts between GPS and Baidu map coordinates with the map SDK's CoordinateConverter, and draws
 * nearby users as markers after converting their GPS positions.
 */
package com.fenberex.app.shengcai.utils.location;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.map.NearByInfo;

import java.util.List;

/**
 * 坐标转换工具类
 */
public class CoordinateUtils {

	/**
	 * 百度地图坐标转换为GPS坐标：地图SDK只能从GPS转到百度坐标，
	 * 所以先按GPS转换一次，再把偏移量减回去
	 */
	public static LatLng baiduToGps(double latitude, double longitude) {
		LatLng shifted = new CoordinateConverter().from(CoordinateConverter.CoordType.GPS)
				.coord(new LatLng(latitude, longitude)).convert();
		// The converter's shift d = shifted - input is subtracted instead of added, which assumes
		// the shift barely changes over that distance. For example, if latitude 30.0 converts to
		// 30.003, the result is 29.997.
		return new LatLng(2 * latitude - shifted.latitude, 2 * longitude - shifted.longitude);
	}

	/**
	 * 在地图上标出周边车主（服务器给的是GPS坐标）
	 */
	public static void addNearByMarkers(BaiduMap map, List<NearByInfo> list) {
		for (NearByInfo info : list) {
			// Coordinates arrive as strings; a non-numeric one makes parseDouble throw, and
			// markers added for earlier entries stay on the map.
			LatLng point = new CoordinateConverter().from(CoordinateConverter.CoordType.GPS)
					.coord(new LatLng(Double.parseDouble(info.getLatitude()), Double.parseDouble(info.getLongtitude())))
					.convert();
			map.addOverlay(new MarkerOptions().position(point)
					.icon(BitmapDescriptorFactory.fromResource(R.drawable.daokeuser)));
		}
	}
}
