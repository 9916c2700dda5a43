/* Stand-in for the Baidu map SDK (not served by Maven Central): a named point on the map (the stand-in map shows none). */
package com.baidu.mapapi.map;

public class MapPoi {
}
