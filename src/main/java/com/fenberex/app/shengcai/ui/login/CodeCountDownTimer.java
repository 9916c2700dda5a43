/*
 * Drives the verification-code button of FindPwdActivity during a countdown. Each tick blocks
 * clicks on its layout and shows the seconds left, and finishing restores the label and clicks.
 */
package com.fenberex.app.shengcai.ui.login;

import android.os.CountDownTimer;

public class CodeCountDownTimer extends CountDownTimer {
	final FindPwdActivity activity;

	public  CodeCountDownTimer(FindPwdActivity activity,
			long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;

	}

	@Override
	public void onFinish() {
		activity.getCodeTv.setText("获取验证码");
		activity.getCodeLayout.setClickable(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		activity.getCodeLayout.setClickable(false);
		// Integer division truncates, so 4500 ms left shows 4s.
		activity.getCodeTv.setText(millisUntilFinished / 1000 + "s");
	}

}
