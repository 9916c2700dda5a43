/*
 * Handles the nearby-shops reply posted by ShopAddressHandler: on error code 0 it parses the
 * result into a NearByInfo list, stores it on the activity, shows its size, and adds map markers.
 */
package com.fenberex.app.shengcai.ui.shop;

import com.alibaba.fastjson.JSONArray;
import com.fenberex.app.shengcai.bean.map.NearByInfo;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

class NearByShopCallback extends AsyncHttpResponseHandler {
	final ShopAddressHandler handler;

	NearByShopCallback(ShopAddressHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onSuccess(String content) {
		super.onSuccess(content);
		if(HttpResultUtil.getIntErroCode(content) ==0){
			String contentStr = HttpResultUtil.getResultStr(content);
			handler.activity.nearByList = JSONArray.parseArray(contentStr, NearByInfo.class);
			handler.activity.nearbyNumberTv.setText(""+handler.activity.nearByList.size());
			// An empty list still sets the count to 0 but adds no markers.
			if (handler.activity.nearByList.size()>0) {
				handler.activity.addNearByMarkers(handler.activity.nearByList);
			}
		}
	}
}
