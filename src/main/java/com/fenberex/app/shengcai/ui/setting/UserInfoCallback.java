/*
 * Loads user info for SettingHomeActivity behind a loading view shown from onStart to onFinish. On
 * code 0 the activity takes the content first and then launches the personal info screen. Other
 * codes and transport failures show an error.
 */
package com.fenberex.app.shengcai.ui.setting;

import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.welberix.app.dc.util.ActivityLauncher;

/**
 * 获取用户信息，成功后打开个人资料界面
 */
class UserInfoCallback extends AsyncHttpResponseHandler {

	final SettingHomeActivity activity;

	UserInfoCallback(SettingHomeActivity activity) {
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
			// The content is handed to the activity before the launch, which passes the activity's
			// userBundle to the next screen.
			activity.loadUserInfo(content);
			ActivityLauncher.launch(activity, SettingPersonInfoActivity.class, activity.userBundle);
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
