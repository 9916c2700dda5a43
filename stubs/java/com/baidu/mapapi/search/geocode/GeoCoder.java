/*
 * Stand-in for the Baidu geocoding service (a remote service of the map SDK, not served by Maven
 * Central): answers from a small list of places, in map coordinates (BD09). An address is found
 * when it holds a place's street (or is part of its full address) in the city asked for; a point
 * gets the address of the nearest place within 20 km. Answers come on the main thread, later,
 * as the service's do.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {

	/** city, district, street, street number, latitude, longitude */
	public static final String[][] PLACES = {
			{ "北京", "朝阳区", "建国路", "88号", "39.9154", "116.4827" },
			{ "北京", "朝阳区", "光华路", "9号", "39.9203", "116.4622" },
			{ "北京", "海淀区", "中关村大街", "27号", "39.9898", "116.3229" },
			{ "上海", "浦东新区", "世纪大道", "100号", "31.2416", "121.5146" },
			{ "上海", "黄浦区", "南京东路", "300号", "31.2432", "121.4900" },
			{ "广州", "天河区", "天河路", "208号", "23.1380", "113.3332" },
			{ "深圳", "福田区", "深南大道", "6008号", "22.5430", "114.0380" } };

	private final Handler main = new Handler(Looper.getMainLooper());
	private OnGetGeoCoderResultListener listener;

	public static GeoCoder newInstance() {
		return new GeoCoder();
	}

	public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
		this.listener = listener;
	}

	public void geocode(GeoCodeOption option) {
		final GeoCodeResult result = new GeoCodeResult();
		result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
		String city = option.city == null ? "" : option.city.replace("市", "");
		String address = option.address == null ? "" : option.address.trim();
		for (String[] place : PLACES) {
			String full = place[0] + "市" + place[1] + place[2] + place[3];
			if (!address.isEmpty() && place[0].startsWith(city)
					&& (address.contains(place[2]) || full.contains(address))) {
				result.error = SearchResult.ERRORNO.NO_ERROR;
				result.address = full;
				result.location = new LatLng(Double.parseDouble(place[4]), Double.parseDouble(place[5]));
				break;
			}
		}
		main.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null)
					listener.onGetGeoCodeResult(result);
			}
		});
	}

	public void reverseGeoCode(ReverseGeoCodeOption option) {
		final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
		result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
		// Beyond 20 km of every listed place the answer is RESULT_NOT_FOUND, where the Baidu
		// service names any point in China.
		double best = 20;
		for (String[] place : PLACES) {
			double km = distanceKm(option.location, Double.parseDouble(place[4]), Double.parseDouble(place[5]));
			if (km <= best) {
				best = km;
				result.error = SearchResult.ERRORNO.NO_ERROR;
				result.location = option.location;
				result.addressDetail = new ReverseGeoCodeResult.AddressComponent();
				result.addressDetail.city = place[0] + "市";
				result.addressDetail.district = place[1];
				result.addressDetail.street = place[2];
				result.addressDetail.streetNumber = place[3];
			}
		}
		main.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null)
					listener.onGetReverseGeoCodeResult(result);
			}
		});
	}

	public void destroy() {
		listener = null;
	}

	/** How far (km) a point is from a position, on a flat map (the backend stand-in measures with it too). */
	public static double distanceKm(LatLng a, double latitude, double longitude) {
		double dy = (a.latitude - latitude) * 111.0;
		double dx = (a.longitude - longitude) * 111.0 * Math.cos(Math.toRadians(latitude));
		return Math.sqrt(dx * dx + dy * dy);
	}
}
