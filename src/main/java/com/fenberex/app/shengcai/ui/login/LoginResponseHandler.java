/*
 * Handles the login response. onStart blocks the submit button and shows loading, and onFinish
 * unblocks it and hides loading, so no second login can be posted in between. On error code 0 it
 * parses the reply, copies the IDs into the activity, saves the credentials and IDs to
 * preferences, and sends message 0 to shopCheckHandler to start the shop check.
 */
package com.fenberex.app.shengcai.ui.login;

import android.content.SharedPreferences;
import android.util.Log;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.util.HttpResultUtil;

class LoginResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
	final LoginActivity activity;

	LoginResponseHandler(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		super.onStart();
		activity.commitTv.setClickable(false);
		activity.showLoading();
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		// 根据返回的错误码处理结果
		if (HttpResultUtil.getIntErroCode(content) == 0) {
			// 表示登录成功！请求userid与accoundId！
			UserLoginInfo userInfo = UserLoginParser.parseUserLoginInfo(content);
			activity.userId = userInfo.getUserID();
			Log.i("TAG", "userID-->" + activity.userId);
			activity.accountId = userInfo.getAccountID();
			Log.i("TAG", "accountID-->" + activity.accountId);
			// Reopens the same preferences file in case initViews has not loaded it.
			if (activity.prefs == null) {
				activity.prefs = activity.getSharedPreferences(
						activity.prefsName, 0);
			}

			SharedPreferences.Editor editor = activity.prefs.edit();
			editor.putString("name", activity.accountEdit.getText()
					.toString());
			editor.putString("password", activity.passwordEdit.getText()
					.toString());
			// userId is set above before the message is sent, because ShopCheckHandler posts it as
			// the userID parameter.
			editor.putString("userID", activity.userId);
			editor.putString("accountID", activity.accountId);
			editor.putString("recommendCode", userInfo.getRecommendCode());
			editor.commit();
			// 进入
			activity.shopCheckHandler.sendEmptyMessage(0);
			activity.showToast("登录成功");
		} else {
			// Any nonzero error code is reported as a wrong phone or password, without reading the
			// server's message.
			activity.showToast("手机号或密码不正确！");
		}
	}

	@Override
	public void onFailure(Throwable e, String content) {
		super.onFailure(e, content);
		Log.i("TAG", "登录失败-->" + content);
		activity.showToast(R.string.server_error);
	}

	@Override
	public void onFinish() {
		super.onFinish();
		activity.commitTv.setClickable(true);
		activity.dismissLoading();
	}
}
