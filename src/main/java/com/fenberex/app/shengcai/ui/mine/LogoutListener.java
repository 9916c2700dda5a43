/*
 * Logs the user out once the exit dialog in MineActivity is confirmed. It wipes saved preferences
 * and the app file directory, starts the login screen, and then writes the account name back.
 */
package com.fenberex.app.shengcai.ui.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.fenberex.app.shengcai.ui.login.LoginActivity;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.file.FileManager;

class LogoutListener implements DialogInterface.OnClickListener {

	final MineActivity activity;

	LogoutListener(MineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		// Clears every saved user setting at once; the same editor is reused at the end to restore
		// the login name.
		SharedPreferences.Editor e = activity.prefs.edit();
		e.clear();
		e.commit();

		ActivityUtils.getScreenManager().popAllActivitiesExceptTop();
		// Deletes the path returned by FileManager.initFenberexFilePath.
		FileManager.deleteFile(FileManager.initFenberexFilePath());// 删除文件

		activity.intent = new Intent(activity, LoginActivity.class);
		activity.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(activity.intent);
		ActivityUtils.getScreenManager().popActivity(activity);
		// 保留登录账号
		e.putString("name", activity.userName);
		// userName was read in initData before the wipe, so the account name survives, and it is
		// the only key written back.
		e.commit();
	}

}
