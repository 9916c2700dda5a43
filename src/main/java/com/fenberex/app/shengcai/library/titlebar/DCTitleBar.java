/*
 * Builds a horizontal bar in code: an icon on the left, a title that takes all remaining width
 * through weight 1, and a right-hand container for views the caller adds. Clicks on the icon and
 * on the title go to TitleBarBackListener and TitleBarClickListener, which are given this bar;
 * dispatchClick lets such a listener forward to a callback and skip a null one. The padding and
 * gravity setters each exist under three names that all reach the same code.
 */
package com.fenberex.app.shengcai.library.titlebar;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 标题栏：左侧返回图标、标题文字、右侧按钮
 */
public class DCTitleBar extends LinearLayout {

	/** 标题栏点击回调 */
	public interface OnTitleBarClickListener {
		void onClick(View v);
	}

	/**
	 * Package-visible, so helper classes in this package that are given the bar can reach the
	 * activity.
	 */
	final Activity activity;
	/**
	 * Stays null until assigned from within this package; dispatchClick skips a null callback.
	 */
	OnTitleBarClickListener clickCallback;
	private final ImageView logoView;
	private final TextView titleView;
	private final LinearLayout rightLayout;

	public DCTitleBar(Activity activity) {
		super(activity);
		this.activity = activity;
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		setBackgroundColor(Color.rgb(0x2b, 0x9a, 0x6a));
		// Converts 48 dp to pixels: density 2.0 gives 96, and because the cast truncates, density
		// 1.33 gives 63 rather than 64.
		setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
		logoView = new ImageView(activity);
		logoView.setOnClickListener(new TitleBarBackListener(this));
		titleView = new TextView(activity);
		titleView.setTextColor(Color.WHITE);
		titleView.setOnClickListener(new TitleBarClickListener(this, titleView));
		rightLayout = new LinearLayout(activity);
		rightLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		addView(logoView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		// Zero width with weight 1 makes the title take the space left after the icon and the
		// right container have measured at their content size.
		addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		addView(rightLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	void dispatchClick(OnTitleBarClickListener callback, View v) {
		if (callback != null)
			callback.onClick(v);
	}

	public void setLogo(Drawable drawable) {
		logoView.setImageDrawable(drawable);
	}

	public void setTitleText(String text) {
		titleView.setText(text);
	}

	public void setTitleTextSize(int size) {
		titleView.setTextSize(size);
	}

	public void addRightView(View view) {
		// Views are appended after any added earlier, from left to right.
		rightLayout.addView(view);
	}

	/** 左右两侧的内边距 */
	public void setTitlePadding(int left, int right) {
		// Changes only the left and right padding and keeps the current top and bottom; it pads
		// the whole bar, not just the title.
		setPadding(left, getPaddingTop(), right, getPaddingBottom());
	}

	public void setTitleMargins(int left, int right) {
		setTitlePadding(left, right);
	}

	public void setSidePadding(int left, int right) {
		setTitlePadding(left, right);
	}

	/** 标题文字的水平、竖直对齐 */
	public void setTitleGravity(int horizontal, int vertical) {
		// The two values are ORed; for example, Gravity.CENTER_HORIZONTAL with
		// Gravity.CENTER_VERTICAL gives Gravity.CENTER. This aligns text inside the title view
		// only.
		titleView.setGravity(horizontal | vertical);
	}

	public void setTitleBarGravity(int horizontal, int vertical) {
		setTitleGravity(horizontal, vertical);
	}

	public void setItemGravity(int horizontal, int vertical) {
		setTitleGravity(horizontal, vertical);
	}
}
