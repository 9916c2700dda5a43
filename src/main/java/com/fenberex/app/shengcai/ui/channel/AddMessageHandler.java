/*
 * Starts the recording countdown when message 0 arrives. The activity's RecordCountDownTimer is
 * created from its maxProgress on first use and reused after that. Any other message code is
 * ignored.
 */
package com.fenberex.app.shengcai.ui.channel;

import android.os.Handler;
import android.os.Message;

class AddMessageHandler extends Handler {

	final AddMessageActivity activity;

	AddMessageHandler(AddMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			if (activity.countDownTimer == null) {
				activity.countDownTimer = new RecordCountDownTimer(
						activity, activity.maxProgress, 10L);
			}
			activity.countDownTimer.start();
			break;
		}
	}
}
