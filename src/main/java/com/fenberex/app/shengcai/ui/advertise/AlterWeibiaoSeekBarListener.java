/*
 * Keeps the user from moving AlterWeibiaoActivity's seek bar while not recording. Each progress
 * change made by code is saved in the bar's tag, and when a user drag ends the bar snaps back to
 * that saved value, or to 0 if none was saved.
 */
package com.fenberex.app.shengcai.ui.advertise;

import android.widget.SeekBar;

class AlterWeibiaoSeekBarListener implements SeekBar.OnSeekBarChangeListener {

	final AlterWeibiaoActivity activity;
	boolean fromUser;

	AlterWeibiaoSeekBarListener(AlterWeibiaoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
		this.fromUser = fromUser;
		if (!fromUser) {
			seekbar.setTag(progress);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekbar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekbar) {
		if (fromUser && !activity.recording) {
			Integer progress = (Integer) seekbar.getTag();
			seekbar.setProgress(progress == null ? 0 : progress);
		}
	}

}
