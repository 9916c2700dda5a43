/*
 * Handles the server reply to a password change request sent from ReSetPasswordActivity. While the
 * request runs, the change button cannot be clicked and a loading view is shown; onFinish restores
 * both. An error code of 0 means success: saved login data is cleared, the login screen is started
 * and this screen is popped. Any other code, or a transport failure, only shows a retry toast.
 */
package com.fenberex.app.shengcai.ui.mine;

import android.content.Intent;
import android.util.Log;

import com.fenberex.app.shengcai.ui.login.LoginActivity;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.HttpResultUtil;

// 新修改密码
class ChangePasswordCallback extends com.loopj.android.http.AsyncHttpResponseHandler {
	final ReSetPasswordActivity activity;

	ChangePasswordCallback(ReSetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Blocks repeat taps so a second tap does not send another request while this one is
		// pending.
		activity.changeButton.setClickable(false);
		activity.showLoading();
	}

	@Override
	public void onSuccess(String result) {
		super.onSuccess(result);
		Log.i("TAG", result);
		// HttpResultUtil reads the error code out of the raw reply, and only 0 counts as success.
		if (HttpResultUtil.getIntErroCode(result) == 0) {

			// Blanks the saved password, order and home flag, so the user has to log in again with
			// the new password.
			activity.clearUserInfo();
			activity.showToast("密码修改成功，登录试一试吧~");
			Intent myIntent = new Intent(activity, LoginActivity.class);
			myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// Other screens are popped before login starts, and this screen is popped after it.
			ActivityUtils.getScreenManager().popAllActivitiesExceptTop();
			activity.startActivity(myIntent);
			ActivityUtils.getScreenManager().popActivity(activity);

		} else {
			activity.showToast("修改密码失败，请重试~");
		}

	}

	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
		activity.showToast("修改密码失败，请重试~");
	}

	@Override
	public void onFinish() {
		super.onFinish();
		// Runs after success and after failure, so the button is re-enabled on either path.
		activity.changeButton.setClickable(true);
		activity.hideLoading();
	}
}
