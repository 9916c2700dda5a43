/*
 * Stand-in for the Baidu map SDK (a map renderer, not served by Maven Central): keeps the map's
 * centre (where MapView's taps land) and passes taps on to the click listener. Draws nothing, so
 * it keeps no markers, zoom or settings.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {

	public static final int MAP_TYPE_NORMAL = 1;

	public interface OnMapClickListener {
		void onMapClick(LatLng point);

		boolean onMapPoiClick(MapPoi poi);
	}

	private final UiSettings uiSettings = new UiSettings();
	LatLng center = new LatLng(39.915, 116.404);
	private OnMapClickListener clickListener;

	public void setMyLocationEnabled(boolean enabled) {
	}

	public void setTrafficEnabled(boolean enabled) {
	}

	public void setBaiduHeatMapEnabled(boolean enabled) {
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	public void setMapType(int type) {
	}

	/**
	 * The centre changes at once here, where the Baidu map moves there over an animation.
	 */
	public void animateMapStatus(MapStatusUpdate update) {
		if (update.target != null)
			center = update.target;
	}

	public void addOverlay(MarkerOptions options) {
	}

	public void clear() {
	}

	public void setOnMapClickListener(OnMapClickListener listener) {
		clickListener = listener;
	}

	/** A tap on the map at the point given. */
	void tap(LatLng point) {
		if (clickListener != null)
			clickListener.onMapClick(point);
	}
}
