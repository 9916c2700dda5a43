package com.fenberex.app.shengcai.ui.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenberex.app.shengcai.util.JPushUtil;

/**
 * 接受推送消息的广播类
 */
public class LoginActivity$MessageReceiver extends BroadcastReceiver {
	LoginActivity activity;

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("com.fenberex.app.iStore.MESSAGE_RECEIVED_ACTION".equals(intent
				.getAction())) {
			String messge = intent
					.getStringExtra("message");
			String extras = intent
					.getStringExtra("extras");
			StringBuilder showMsg = new StringBuilder();
			showMsg.append("message : " + messge
					+ "\n");
			if (!JPushUtil.isEmpty(extras)) {
				showMsg.append("extras : " + extras
						+ "\n");
			}
			activity.showToast(showMsg.toString());
		}
	}

}
