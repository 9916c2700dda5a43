/*
 * Drives AddWeibiaoActivity's progress bar and remaining-seconds label during a recording, and
 * calls stopRecord once the countdown ends.
 */
package com.fenberex.app.shengcai.ui.advertise;

import android.os.CountDownTimer;

class AddWeibiaoCountDownTimer extends CountDownTimer{

	final AddWeibiaoActivity activity;

	public AddWeibiaoCountDownTimer(AddWeibiaoActivity activity,long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		activity.stopRecord();
		activity.progressBar.setProgress(activity.progressBar.getMax());
	}

	@Override
	public void onTick(long millisUntilFinished) {
		activity.progressBar.setProgress((int)(activity.maxRecordMillis - millisUntilFinished));
		// Elapsed time plus 100 ms, in whole seconds, is subtracted from 8. For example, 2650 ms
		// elapsed gives 2750/1000 = 2, so the label shows 6秒.
		activity.timeText.setText(8 - (int)(activity.maxRecordMillis - millisUntilFinished +100)/1000 + "秒");
		
	}

}
