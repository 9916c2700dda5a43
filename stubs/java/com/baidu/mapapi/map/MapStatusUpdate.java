/* Stand-in for the Baidu map SDK (not served by Maven Central): a change of the map's centre or zoom (the stand-in keeps no zoom). */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
	final LatLng target;

	MapStatusUpdate(LatLng target) {
		this.target = target;
	}
}
