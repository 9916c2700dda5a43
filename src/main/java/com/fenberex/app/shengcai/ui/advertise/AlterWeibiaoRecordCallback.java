/*
 * When the recorder reports that it has started, sets the seek bar's maximum to the recording
 * length, moves the activity to STATE_RECORDING, refreshes its buttons and stores the recorder's
 * file path.
 */
package com.fenberex.app.shengcai.ui.advertise;

import com.fenberex.app.shengcai.util.soundrecord.SoundRecodUtil.CallBack;

class AlterWeibiaoRecordCallback implements CallBack {

	final AlterWeibiaoActivity activity;

	AlterWeibiaoRecordCallback(AlterWeibiaoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(String recordPath) {
		activity.seekBar.setMax((int) activity.maxRecordMillis);
		activity.playState = AlterWeibiaoActivity.STATE_RECORDING;
		activity.setButtonState(activity.playState);
		activity.recordPath = recordPath;
	}

}
