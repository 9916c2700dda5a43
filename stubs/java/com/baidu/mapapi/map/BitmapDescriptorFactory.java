/* Stand-in for the Baidu map SDK (not served by Maven Central): makes marker pictures. */
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {

	public static BitmapDescriptor fromResource(int resourceId) {
		return new BitmapDescriptor();
	}
}
