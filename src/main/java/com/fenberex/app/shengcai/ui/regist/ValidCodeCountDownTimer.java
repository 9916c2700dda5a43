package com.fenberex.app.shengcai.ui.regist;

import android.os.CountDownTimer;

/**
 * 个人信息填写页获取验证码的倒计时
 */
public class ValidCodeCountDownTimer extends CountDownTimer {
	final ThreeStepActivity activity;

	public ValidCodeCountDownTimer(ThreeStepActivity activity, long millisInFuture, long countDownInterval) {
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
