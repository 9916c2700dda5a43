package com.fenberex.app.shengcai.ui.shop;

import android.view.View;

/** 
 * 输入框焦点改变时通知页面
 */
class UnPassShopFormFocusListener implements View.OnFocusChangeListener {
	/**
	 * The page whose form is checked. It is set once and never replaced.
	 */
	final UnPassShopActivity activity;

	/**
	 * Every focus change, gained or lost, is passed to the page.
	 */
	UnPassShopFormFocusListener(UnPassShopActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// hasFocus is ignored; the page checks the whole form.
		activity.validateForm();
	}
}
