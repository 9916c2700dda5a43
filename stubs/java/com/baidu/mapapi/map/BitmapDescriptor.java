/* Stand-in for the Baidu map SDK (not served by Maven Central): a marker's picture, by resource. */
package com.baidu.mapapi.map;

public class BitmapDescriptor {
}
