/*
 * Stand-in for the Baidu map SDK's map view (a map renderer, not served by Maven Central): a plain
 * area holding a BaiduMap. A tap on it is a tap on the map's centre.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {
	private final BaiduMap map = new BaiduMap();

	public MapView(Context context) {
		this(context, null);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.rgb(0xE8, 0xF0, 0xE0));
		setClickable(true);
	}

	public BaiduMap getMap() {
		return map;
	}

	@Override
	public boolean performClick() {
		boolean handled = super.performClick();
		map.tap(map.center);
		return handled;
	}

	/**
	 * Empty here, while Baidu's MapView pauses, resumes and frees its renderer in these.
	 */
	public void onPause() {
	}

	public void onResume() {
	}

	public void onDestroy() {
	}
}
