/*
 * Back-button listener that finishes the activity held by its title bar when clicked.
 */
package com.fenberex.app.shengcai.library.titlebar;

import android.view.View;

/**
 * 标题栏返回按钮事件监听器
 */
class TitleBarBackListener implements View.OnClickListener {
	/** Enclosing class Reference */
	final DCTitleBar titleBar;

	TitleBarBackListener(DCTitleBar titleBar) {
		this.titleBar = titleBar;
	}

	@Override
	public void onClick(View v) {
		titleBar.activity.finish();
	}

}
