/*
 * Counts down on a verification-code TextView. Each tick disables the view and shows the whole
 * seconds left, and finishing restores its label and makes it clickable again.
 */
package com.fenberex.app.shengcai.ui.regist;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码的倒计时（注册第一步；个人信息填写页用其子类 ValidCodeCountDownTimer）
 */
public class ValidCodeTimer extends CountDownTimer {
	final TextView applyValidTv;

	public ValidCodeTimer(FirstStepActivity activity, long millisInFuture, long countDownInterval) {
		this(activity.applyValidTv, millisInFuture, countDownInterval);
	}

	ValidCodeTimer(TextView applyValidTv, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.applyValidTv = applyValidTv;
	}

	@Override
	public void onFinish() {
		applyValidTv.setText("获取验证码");
		applyValidTv.setClickable(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		applyValidTv.setClickable(false);
		// Integer division floors the seconds, so 59500 ms left shows as 59s.
		applyValidTv.setText(millisUntilFinished / 1000 + "s");
	}
}
