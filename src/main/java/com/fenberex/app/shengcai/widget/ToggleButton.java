/*
 * Self-drawn on/off switch. A click flips the state, redraws and notifies the listener.
 * setToggleOn/setToggleOff and their aliases only set the state and redraw, without notifying.
 */
package com.fenberex.app.shengcai.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关按钮：点击切换并通知监听；代码设置开关状态时不通知
 */
public class ToggleButton extends View implements View.OnClickListener {

	public interface OnToggleChanged {
		void onToggle(boolean on);
	}

	/**
	 * Starts off.
	 */
	private boolean toggleOn;
	private OnToggleChanged listener;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF rect = new RectF();

	public ToggleButton(Context context) {
		this(context, null);
	}

	public ToggleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		toggleOn = !toggleOn;
		invalidate();
		if (listener != null)
			listener.onToggle(toggleOn);
	}

	public void setOnToggleChanged(OnToggleChanged listener) {
		this.listener = listener;
	}

	public void setToggleOn() {
		toggleOn = true;
		invalidate();
	}

	public void setToggleOff() {
		toggleOn = false;
		invalidate();
	}

	/**
	 * Alias of setToggleOn; the listener is not called.
	 */
	public void toggleOn() {
		setToggleOn();
	}

	public void toggleOff() {
		setToggleOff();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The pill fills the view with corner radius h/2, green when on and grey when off. The
		// white knob has radius h/2 - 2 and is centred h/2 from the left or right edge. For
		// example, a 100x40 view puts the knob centre at x 20 when off or x 80 when on, with
		// radius 18.
		float h = getHeight(), w = getWidth();
		rect.set(0, 0, w, h);
		paint.setColor(toggleOn ? Color.rgb(0x3C, 0xB3, 0x71) : Color.rgb(0xB5, 0xB5, 0xB5));
		canvas.drawRoundRect(rect, h / 2, h / 2, paint);
		paint.setColor(Color.WHITE);
		canvas.drawCircle(toggleOn ? w - h / 2 : h / 2, h / 2, h / 2 - 2, paint);
	}
}
