/*
 * Dismisses the image-source dialog on FourStepActivity without picking anything; the held
 * activity is not used.
 */
package com.fenberex.app.shengcai.ui.regist;

import android.content.DialogInterface;

/**
 * 关闭图片来源选择对话框
 */
class DialogCancelListener implements DialogInterface.OnClickListener {
	final FourStepActivity activity;

	DialogCancelListener(FourStepActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
