/*
 * Receives the car-in-week reply posted by ShopAddressHandler and, only when the reply's error
 * code is 0, shows its result string in the activity's weekNumTv.
 */
package com.fenberex.app.shengcai.ui.shop;

import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

class CarInWeekCallback extends AsyncHttpResponseHandler {
	final ShopAddressHandler handler;

	CarInWeekCallback(ShopAddressHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onSuccess(String content) {
		super.onSuccess(content);
		if(HttpResultUtil.getIntErroCode(content) ==0){
			handler.activity.weekNumTv.setText(HttpResultUtil.getResultStr(content));
		}
	}
}
