/*
 * Handles the shop-existence reply and opens the next screen on the LoginActivity reached through
 * the ShopCheckHandler. With error code 0, an empty RESULT list means the user has no shop yet,
 * and the saved orderType picks the screen. A non-empty list goes straight to HomeActivity. Other
 * codes and transport failures show a server-error toast.
 */
package com.fenberex.app.shengcai.ui.login;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.shopexist.ShopExistBean;
import com.fenberex.app.shengcai.ui.EnterTitleActivity;
import com.fenberex.app.shengcai.ui.HomeActivity;
import com.fenberex.app.shengcai.ui.shop.ShopAdressActivity;
import com.fenberex.app.shengcai.util.HttpResultUtil;

class ShopExistHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
	final ShopCheckHandler handler;

	ShopExistHandler(ShopCheckHandler handler) {
		this.handler = handler;
	}

	/**
	 * Overrides the one-argument success callback, unlike the other handlers in this package,
	 * which override the variant with a status code.
	 */
	@Override
	public void onSuccess(String content) {
		super.onSuccess(content);
		// 根据返回的错误码处理结果
		if (HttpResultUtil.getIntErroCode(content) == 0) {

			ShopExistBean shopInfo = JSONObject.parseObject(content,
					ShopExistBean.class);
			// 如果值为0，表示没有开店，需跳转到开店流程界面
			if (shopInfo.getRESULT().size() == 0) {
				// "1" opens HomeActivity, "2" opens ShopAdressActivity and "3" opens
				// EnterTitleActivity. Any other value, including the empty default from initData,
				// also opens ShopAdressActivity.
				if (handler.activity.orderType.equals("1")) {
					handler.activity.intent = new Intent(handler.activity,
							HomeActivity.class);
					handler.activity.startActivity(handler.activity.intent);
				} else if (handler.activity.orderType.equals("2")) {
					handler.activity.intent = new Intent(handler.activity,
							ShopAdressActivity.class);
					handler.activity.startActivity(handler.activity.intent);
				} else if (handler.activity.orderType.equals("3")) {
					handler.activity.intent = new Intent(handler.activity,
							EnterTitleActivity.class);
					handler.activity.startActivity(handler.activity.intent);
				}else{
					handler.activity.intent = new Intent(handler.activity,
							ShopAdressActivity.class);
					handler.activity.startActivity(handler.activity.intent);
				}

			} else {
				// 此处表示已开店，进入首页
				handler.activity.intent = new Intent(handler.activity,
						HomeActivity.class);
				handler.activity.startActivity(handler.activity.intent);

			}

		} else {
			handler.activity.showToast(R.string.server_error);
		}
	}

	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
		handler.activity.showToast(R.string.server_error);
	}
}
