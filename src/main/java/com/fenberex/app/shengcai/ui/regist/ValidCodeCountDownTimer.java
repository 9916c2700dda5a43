/*
 * Reuses ValidCodeTimer's countdown on ThreeStepActivity's verification-code view, so both screens
 * show the same countdown.
 */
package com.fenberex.app.shengcai.ui.regist;

/**
 * 个人信息填写页获取验证码的倒计时
 */
public class ValidCodeCountDownTimer extends ValidCodeTimer {

	public ValidCodeCountDownTimer(ThreeStepActivity activity, long millisInFuture, long countDownInterval) {
		super(activity.applyValidTv, millisInFuture, countDownInterval);
	}
}
