/*
 * Handles the nearby-people response for ShowAccessoryPeopleActivity. On error code 0 it parses
 * the RESULT string into NearByInfo records, stores them on the activity and asks it to place
 * markers.
 */
package com.fenberex.app.shengcai.ui.regist;

import com.alibaba.fastjson.JSONArray;
import com.fenberex.app.shengcai.bean.map.NearByInfo;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * 附近车主的位置，在地图上标出
 */
class AddressResultCallback extends AsyncHttpResponseHandler {
	final ShowAccessoryPeopleActivity activity;

	AddressResultCallback(ShowAccessoryPeopleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String content) {
		super.onSuccess(content);
		// Nonzero codes are ignored, so the map keeps whatever markers it already had.
		if (HttpResultUtil.getIntErroCode(content) == 0) {
			activity.nearByList = JSONArray.parseArray(HttpResultUtil.getResultStr(content), NearByInfo.class);
			activity.addStoreMarkers(activity.nearByList);
		}
	}
}
