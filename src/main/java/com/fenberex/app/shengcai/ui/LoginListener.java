/*
 * Handles the login response. A loading indicator shows while the request runs. On a zero error
 * code it saves the entered name and password plus the user, account and recommend IDs parsed from
 * the reply, then requests the user's stores with a LoginShopCallback, which picks the next
 * screen. Any other code shows the wrong-credentials toast, and a transport failure shows the
 * server-error string.
 */
package com.fenberex.app.shengcai.ui;

import android.content.SharedPreferences;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.api.AdApi;
import com.fenberex.app.shengcai.ui.login.UserLoginInfo;
import com.fenberex.app.shengcai.ui.login.UserLoginParser;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * 登录接口回调：保存账号信息，再查询是否已开店
 */
class LoginListener extends AsyncHttpResponseHandler {
	final LoginActivity activity;

	LoginListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		super.onStart();
		activity.showLoading();
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		// Only error code 0 counts as a successful login; every other code is reported as a wrong
		// phone number or password.
		if (HttpResultUtil.getIntErroCode(content) == 0) {
			UserLoginInfo userInfo = UserLoginParser.parseUserLoginInfo(content);
			SharedPreferences.Editor editor = activity.prefs.edit();
			editor.putString("name", activity.userName);
			editor.putString("password", activity.password);
			editor.putString("userID", userInfo.getUserID());
			editor.putString("accountID", userInfo.getAccountID());
			editor.putString("recommendCode", userInfo.getRecommendCode());
			// commit writes synchronously, so these values are stored before the store query below
			// is sent.
			editor.commit();
			activity.showToast("登录成功");
			AdApi.loadStores(activity, userInfo.getUserID(), new LoginShopCallback(activity));
		} else {
			activity.showToast("手机号或密码不正确！");
		}
	}

	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
		activity.showToast(activity.getString(R.string.server_error));
	}

	@Override
	public void onFinish() {
		super.onFinish();
		// onFinish runs after both success and failure, so the indicator is hidden on either path.
		activity.hideLoading();
	}
}
