/*
 * Moves AlterWeibiaoActivity's seek bar and remaining-seconds label on every tick of a recording,
 * and calls stopRecording when the time runs out.
 */
package com.fenberex.app.shengcai.ui.advertise;

import android.os.CountDownTimer;

class AlterWeibiaoCountDownTimer extends CountDownTimer {

	final AlterWeibiaoActivity activity;

	public AlterWeibiaoCountDownTimer(AlterWeibiaoActivity activity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		activity.stopRecording();
		activity.seekBar.setProgress(activity.seekBar.getMax());

	}

	@Override
	public void onTick(long millisUntilFinished) {
		activity.seekBar.setProgress((int) (activity.maxRecordMillis - millisUntilFinished));
		// Whole seconds of elapsed time plus 100 ms are subtracted from 8. For example, 7950 ms
		// elapsed gives 8050/1000 = 8, so the label shows 0秒.
		activity.timeText.setText(8 - (int) (activity.maxRecordMillis - millisUntilFinished + 100) / 1000 + "秒");
	}

}
