/*
 * Handles the logout confirmation on SettingHomeActivity. It clears the stored user info, opens
 * the login screen in a new task that replaces all earlier screens, and finishes the settings
 * page.
 */
package com.fenberex.app.shengcai.ui.setting;

import android.content.Intent;

import com.fenberex.app.shengcai.ui.login.LoginActivity;
import com.fenberex.app.shengcai.widget.DCMsgDialog;

/**
 * 确认退出登录：清除保存的用户信息，回到登录界面
 */
class LogoutDialogListener implements DCMsgDialog.onBtnClickListener {

	final SettingHomeActivity activity;

	LogoutDialogListener(SettingHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onclick() {
		activity.clearUserInfo();
		Intent intent = new Intent(activity, LoginActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		activity.startActivity(intent);
		activity.finish();
	}
}
