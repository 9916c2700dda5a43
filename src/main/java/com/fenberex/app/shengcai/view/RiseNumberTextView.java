/*
 * Counts a TextView up from 0 to a target integer. withNumber sets the target, setDuration sets
 * the length, and start runs an int ValueAnimator that writes each frame's value as text.
 */
package com.fenberex.app.shengcai.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 数字从0增长到目标值的文本控件
 */
public class RiseNumberTextView extends TextView {
	private int number;
	/**
	 * Default of one second; a change applies only to the next start.
	 */
	private long duration = 1000L;

	public RiseNumberTextView(Context context) {
		super(context);
	}

	public RiseNumberTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 设置要增长到的数字
	 */
	public RiseNumberTextView withNumber(int number) {
		this.number = number;
		return this;
	}

	/**
	 * 设置增长动画的时长（毫秒）
	 */
	public void setDuration(long duration) {
		this.duration = duration;
	}

	/**
	 * 开始增长动画
	 */
	public void start() {
		// Every start builds a fresh animator from 0, so a negative target counts down and the
		// default target of 0 shows just "0".
		ValueAnimator animator = ValueAnimator.ofInt(0, number);
		animator.setDuration(duration);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				setText(String.valueOf(animation.getAnimatedValue()));
			}
		});
		animator.start();
	}
}
