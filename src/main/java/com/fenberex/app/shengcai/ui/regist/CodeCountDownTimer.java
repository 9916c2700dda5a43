/*
 * Counts down the 60-second wait before another code can be requested, showing whole seconds left
 * and keeping the get-code area disabled until it finishes.
 */
package com.fenberex.app.shengcai.ui.regist;

import android.os.CountDownTimer;

public class CodeCountDownTimer extends CountDownTimer {
	final RegistActivity activity;

	public CodeCountDownTimer(RegistActivity activity,long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		// Restores the original label and makes the button clickable again, ending the cooldown.
		activity.getCodeTimeText.setText("获取验证码");
		activity.getCodeLayout.setClickable(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// This is set again on every tick, so the button stays disabled even after
		// SendCodeCallback.onFinish re-enables it.
		activity.getCodeLayout.setClickable(false);
		// Integer division drops the fraction, so 45500 ms shows as "45s".
		activity.getCodeTimeText.setText(millisUntilFinished / 1000 + "s");
	}
}
