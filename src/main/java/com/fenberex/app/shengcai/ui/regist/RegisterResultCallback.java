/*
 * Handles ThreeStepActivity requests in two modes: type 0 asks for an SMS code and type 1 submits
 * the profile. Only type 1 touches the activity's submitting flag and loading view, which are set
 * in onStart and cleared in onFinish.
 */
package com.fenberex.app.shengcai.ui.regist;

import com.fenberex.app.shengcai.utils.ErrorUtils;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * 个人信息填写页的接口回调，类型：0 获取验证码，1 提交资料
 */
class RegisterResultCallback extends AsyncHttpResponseHandler {
	final ThreeStepActivity activity;
	final int type;

	RegisterResultCallback(ThreeStepActivity activity, int type) {
		this.activity = activity;
		this.type = type;
	}

	@Override
	public void onStart() {
		super.onStart();
		if (type == 1) {
			activity.submitting = true;
			activity.showLoading();
		}
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		int errorCode = HttpResultUtil.getIntErroCode(content);
		// A nonzero code shows its mapped error message. On code 0, type 0 starts the resend
		// countdown and type 1 closes the page.
		if (errorCode != 0) {
			activity.showToast(ErrorUtils.getErrorMessage(errorCode, content));
		} else if (type == 0) {
			activity.showToast("短信即将发送到您的手机，请注意查收");
			activity.countDownTimer.start();
		} else {
			activity.showToast("资料提交成功");
			activity.finish();
		}
	}

	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
		// Transport failures show the message ErrorUtils gives for code -200 with empty content.
		activity.showToast(ErrorUtils.getErrorMessage(-200, ""));
	}

	@Override
	public void onFinish() {
		super.onFinish();
		// onFinish runs after both success and failure, so a submission always resets the flag and
		// hides the loading view.
		if (type == 1) {
			activity.submitting = false;
			activity.hideLoading();
		}
	}
}
