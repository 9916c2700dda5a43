/*
 * Listener tied to one title-bar button; each click passes that stored button and the bar's
 * callback to dispatchClick.
 */
package com.fenberex.app.shengcai.library.titlebar;

import android.view.View;

/**
 * 标题栏中各按钮点击事件监听器
 */
class TitleBarClickListener implements View.OnClickListener {
	/** Enclosing class Reference */
	final DCTitleBar titleBar;
	/** 标题栏某个按钮对象引用 */
	final View view;

	TitleBarClickListener(DCTitleBar titleBar, View v) {
		this.titleBar = titleBar;
		this.view = v;
	}

	@Override
	public void onClick(View v) {
		// 交由标题栏处理该按钮的点击
		titleBar.dispatchClick(titleBar.clickCallback, view);
	}

}
