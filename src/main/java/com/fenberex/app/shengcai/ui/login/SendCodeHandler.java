/*
 * Handles the send-code response, showing loading and blocking the code button while the request
 * runs. Only error code 0 starts the activity's 60-second countdown, whose ticks keep the button
 * blocked.
 */
package com.fenberex.app.shengcai.ui.login;

import com.fenberex.app.shengcai.util.HttpResultUtil;

class SendCodeHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
	final FindPwdActivity activity;

	SendCodeHandler(FindPwdActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onStart() {
		super.onStart();
		activity.showLoading();
		activity.getCodeLayout.setClickable(false);
	}

	@Override
	public void onSuccess(int statusCode, String response) {
		super.onSuccess(statusCode, response);
		if (HttpResultUtil.getIntErroCode(response) == 0) {
			activity.showToast("短信即将发送到您的手机，请注意查收");
			activity.codeTimer.start();
		} else {
			activity.showToast("短信发送失败");
		}
		activity.dismissLoading();
	}

	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
		activity.dismissLoading();
		activity.getCodeLayout.setClickable(true);
		activity.showToast(HttpResultUtil.getError(-200, ""));
	}

	@Override
	public void onFinish() {
		super.onFinish();
		// Unblocks the button on every outcome; after a success, the timer's ticks block it again.
		activity.getCodeLayout.setClickable(true);
	}

}
