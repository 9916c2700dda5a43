/*
 * When the recorder reports that it has started, sets the progress bar's maximum to the recording
 * length, puts the activity into play state 2, refreshes its display and keeps the file path the
 * recorder reported.
 */
package com.fenberex.app.shengcai.ui.advertise;

import com.fenberex.app.shengcai.util.soundrecord.SoundRecodUtil.CallBack;

class AddWeibiaoRecordCallback implements CallBack{

	final AddWeibiaoActivity activity;

	AddWeibiaoRecordCallback(AddWeibiaoActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onStart(String location) {
		activity.progressBar.setMax((int)activity.maxRecordMillis);
		activity.playState = 2;
		activity.updatePlayState(activity.playState);
		activity.recordPath = location;
	}
	
}
