/*
 * Chooses the screen to open after login from the store-list reply and the "order" value saved in
 * the activity's preferences. Any store in RESULT, or order "1", opens HomeActivity. Order "3"
 * opens EnterTitleActivity. Every other order opens ShopAdressActivity. A nonzero error code or a
 * transport failure only shows the server-error toast.
 */
package com.fenberex.app.shengcai.ui;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.shopexist.ShopExistBean;
import com.fenberex.app.shengcai.ui.shop.ShopAdressActivity;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.welberix.app.dc.util.ActivityLauncher;

/**
 * 登录后查询店铺：已开店进入首页，未开店按上次进行到的步骤继续开店流程
 */
class LoginShopCallback extends AsyncHttpResponseHandler {
	final LoginActivity activity;

	LoginShopCallback(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		if (HttpResultUtil.getIntErroCode(content) != 0) {
			activity.showToast(activity.getString(R.string.server_error));
			return;
		}
		ShopExistBean shopInfo = JSONObject.parseObject(content, ShopExistBean.class);
		// When no order was saved the default is "", which falls through to ShopAdressActivity.
		String order = activity.prefs.getString("order", "");
		// For example, RESULT empty and order "3" gives EnterTitleActivity; with one store the
		// order value is not consulted.
		if (shopInfo.getRESULT().size() > 0 || order.equals("1")) {
			ActivityLauncher.launch(activity, HomeActivity.class);
		} else if (order.equals("3")) {
			ActivityLauncher.launch(activity, EnterTitleActivity.class);
		} else {
			ActivityLauncher.launch(activity, ShopAdressActivity.class);
		}
	}

	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
		activity.showToast(activity.getString(R.string.server_error));
	}
}
