/*
 * On a long press, copies the activity's recommend code to the clipboard and shows a toast. It
 * returns true so the long press is consumed and no click follows.
 */
package com.fenberex.app.shengcai.ui.setting;

import android.view.View;

/**
 * 长按复制推荐码到剪切板
 */
class CopyCodeLongClickListener implements View.OnLongClickListener {

	final SettingShareIDActivity activity;

	CopyCodeLongClickListener(SettingShareIDActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View v) {
		activity.clipboardManager.setText(activity.recommendCode);
		activity.showToast("推荐码已复制");
		return true;
	}
}
