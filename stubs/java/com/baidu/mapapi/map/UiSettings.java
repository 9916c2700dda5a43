/* Stand-in for the Baidu map SDK (not served by Maven Central): the map's gesture and control settings. */
package com.baidu.mapapi.map;

public class UiSettings {

	public void setCompassEnabled(boolean enabled) {
	}
}
