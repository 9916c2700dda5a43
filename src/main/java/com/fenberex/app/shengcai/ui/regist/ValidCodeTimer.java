package com.fenberex.app.shengcai.ui.regist;

import android.os.CountDownTimer;

/**
 * 注册第一步获取验证码的倒计时
 */
public class ValidCodeTimer extends CountDownTimer {
	final FirstStepActivity activity;

	public ValidCodeTimer(FirstStepActivity activity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		activity.applyValidTv.setText("获取验证码");
		activity.applyValidTv.setClickable(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		activity.applyValidTv.setClickable(false);
		activity.applyValidTv.setText(millisUntilFinished / 1000 + "s");
	}
}
