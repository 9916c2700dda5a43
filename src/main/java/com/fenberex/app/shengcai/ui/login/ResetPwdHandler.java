/*
 * Handles the reset-password response and keeps resetTv blocked, with loading shown, from start to
 * finish. Error code 0 clears the saved credentials and opens the login screen. Other codes and
 * transport failures only show a toast.
 */
package com.fenberex.app.shengcai.ui.login;

import android.content.Intent;

import com.fenberex.app.shengcai.util.HttpResultUtil;

class ResetPwdHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
	final FindPwdActivity activity;

	ResetPwdHandler(FindPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		super.onStart();
		activity.resetTv.setClickable(false);
		activity.showLoading();
	}

	@Override
	public void onSuccess(int statusCode, String response) {
		super.onSuccess(statusCode, response);
		if (HttpResultUtil.getIntErroCode(response) == 0) {
			// Cleared before LoginActivity starts, so its initData loads the blanked password
			// rather than the old one.
			activity.clearSavedUser();
			activity.showToast("您的新密码已生效，请妥善保管！");
	        activity.intent=new Intent(activity,LoginActivity.class);
			activity.startActivity(activity.intent);
		} else {
			activity.showToast("密码重置失败");
		}

	}

	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
		activity.showToast(HttpResultUtil.getError(-200, ""));
	}

	@Override
	public void onFinish() {
		super.onFinish();
		activity.resetTv.setClickable(true);
		activity.dismissLoading();
	}

}
