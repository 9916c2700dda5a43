package com.fenberex.app.shengcai.ui;

import android.os.Handler;
import android.os.Message;

/**
 * Messages 1 to 3 make the matching listen button clickable again; it was disabled for a moment
 * after being tapped.
 */
class EnterTitleHandler extends Handler {

	/**
	 * Holds the activity, so pending messages keep it reachable until they run.
	 */
	final EnterTitleActivity activity;

	EnterTitleHandler(EnterTitleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.tryOne.setClickable(true);
			break;
		case 2:
			activity.tryTwo.setClickable(true);
			break;
		case 3:
			activity.tryThree.setClickable(true);
			break;
		// Other codes leave every button as it is.
		default:
			break;
		}
	}
}
