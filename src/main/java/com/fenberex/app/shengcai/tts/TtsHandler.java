package com.fenberex.app.shengcai.tts;

import android.os.Handler;
import android.os.Message;

/**
 * Receives message 1 when playback ends: stops the countdown and puts the views back to idle.
 */
class TtsHandler extends Handler {

	final TtsPlayerHelper helper;

	TtsHandler(TtsPlayerHelper helper) {
		this.helper = helper;
	}

	@Override
	public void handleMessage(Message msg) {
		// Any other message code is ignored.
		if (msg.what == 1) {
			// Drops any queued tickTask run on helper.handler before the views are cleared.
			helper.handler.removeCallbacks(helper.tickTask);
			helper.clearViews();
		}
	}
}
