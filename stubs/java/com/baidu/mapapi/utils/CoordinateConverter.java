/*
 * Stand-in for the Baidu map SDK (not served by Maven Central): converts a point into the map's
 * own coordinates (BD09). The shift from GPS (the only system the app converts from) is taken as
 * fixed, of the size it has around Beijing; the map stand-in draws nothing, so no finer model is needed.
 */
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public class CoordinateConverter {

	public enum CoordType {
		GPS
	}

	private LatLng source;

	public CoordinateConverter from(CoordType from) {
		return this;
	}

	public CoordinateConverter coord(LatLng source) {
		this.source = source;
		return this;
	}

	public LatLng convert() {
		if (source == null)
			return null;
		return new LatLng(source.latitude + 0.0074, source.longitude + 0.0127);
	}
}
