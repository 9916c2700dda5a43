/*
 * Handles the change-password response for SettingChangePwdActivity, with a loading view shown
 * from onStart until onFinish. On code 0 it clears the saved credentials, starts the login screen
 * in a new cleared task and finishes. Other codes and transport failures show an error message.
 */
package com.fenberex.app.shengcai.ui.setting;

import android.content.Intent;

import com.fenberex.app.shengcai.ui.login.LoginActivity;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * 修改密码结果：成功后清除保存的密码，回到登录界面
 */
class ChangePwdCallback extends AsyncHttpResponseHandler {

	final SettingChangePwdActivity activity;

	ChangePwdCallback(SettingChangePwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		super.onStart();
		activity.showLoading();
	}

	@Override
	public void onSuccess(String content) {
		super.onSuccess(content);
		int code = HttpResultUtil.getIntErroCode(content);
		if (code == 0) {
			activity.clearSavedCredentials();
			activity.showToast("密码修改成功，请重新登录");
			Intent intent = new Intent(activity, LoginActivity.class);
			// Clearing the task removes all earlier screens, so pressing back on the login screen
			// cannot return into the logged-in pages.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			activity.startActivity(intent);
			activity.finish();
		} else {
			activity.showToast(HttpResultUtil.getError(code, content));
		}
	}

	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
		activity.showToast(HttpResultUtil.getError(-200, content));
	}

	@Override
	public void onFinish() {
		super.onFinish();
		activity.hideLoading();
	}
}
