/*
 * Handler that LoginActivity messages after a successful login. Any message, whatever its what
 * value, posts the user's ID to the shop-existence query, and ShopExistHandler handles the reply;
 * when offline it shows a connection-error toast instead.
 */
package com.fenberex.app.shengcai.ui.login;

import android.os.Handler;
import android.os.Message;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.fenberex.app.shengcai.util.DCAppUtil;
import com.loopj.android.http.RequestParams;

class ShopCheckHandler extends Handler {
	final LoginActivity activity;

	ShopCheckHandler(LoginActivity activity) {
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		RequestParams params=new RequestParams();
		params.put("userID",activity.userId);
		if (DCAppUtil.isNetworkAvailable(activity)) {
			AsyncHttpUtils.post("http://app2.shop.example/MyShop//user/queryShopExist", params, new ShopExistHandler(this));
		} else
			activity.showToast(R.string.connect_error);
	}
}
