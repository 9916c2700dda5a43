/*
 * Broadcast receiver bound to one LoginActivity that turns the matching custom action's message
 * and extras into a toast on that activity.
 */
package com.fenberex.app.shengcai.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenberex.app.shengcai.library.text.StringUtils;

public class MessageReceiver extends BroadcastReceiver {
	final LoginActivity activity;

	public MessageReceiver(LoginActivity logActivity) {
		super();
		this.activity = logActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("com.fenberex.app.iStore.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())) {
			String message = intent.getStringExtra("message");
			String extras = intent.getStringExtra("extras");
			StringBuilder showMsg = new StringBuilder();
			// With message hi and empty extras, the toast text is message : hi followed by a
			// newline; a null message prints as null.
			showMsg.append("message : " + message + "\n");
			if (!StringUtils.isEmpty(extras)) {
				showMsg.append("extras : " + extras + "\n");
			}
			activity.showToast(showMsg.toString());
		}
	}
}
