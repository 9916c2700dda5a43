/*
 * Every message it receives, whatever its what or obj, fires two independent posts; their
 * callbacks update the activity's views in whichever order the replies arrive.
 */
package com.fenberex.app.shengcai.ui.shop;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.loopj.android.http.RequestParams;

import java.text.DecimalFormat;

/**
 * handler：发出请求，获取周边车主数据
 *
 */
class ShopAddressHandler extends Handler {
	final ShopAdressActivity activity;
    
	ShopAddressHandler(ShopAdressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
				
		AsyncHttpUtils.post(activity.nearByUrl, activity.requestParams, new NearByShopCallback(this));

		// Coordinates are rounded to two decimals, e.g. 116.4074 becomes 116.41; a null or
		// non-numeric longitude or latitude throws here, after the nearby post has already gone
		// out.
		DecimalFormat df = new DecimalFormat("0.00");//格式化小数
		String userLongitude = df.format(Float.parseFloat(activity.longitude));
		String userLatitude =  df.format(Float.parseFloat(activity.latitude));
		
		RequestParams params = new RequestParams();
		params.put("longitude", userLongitude);
		params.put("latitude", userLatitude);
		Log.i("TAG", "shopAdress-->"+userLongitude+"  "+userLatitude);
		AsyncHttpUtils.post("http://api.example/MyShop//user/queryCarInWeek", params,
				new CarInWeekCallback(this));
	}
}
