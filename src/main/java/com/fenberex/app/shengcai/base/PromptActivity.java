/*
 * Holds the prompts shared by both page bases. Short toasts go straight to Toast. One loading
 * dialog per activity is created on first show and reused. Single-button alerts are delegated to
 * DialogHelper.
 */
package com.fenberex.app.shengcai.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import com.fenberex.app.shengcai.library.dialog.DialogHelper;
import com.fenberex.app.shengcai.widget.DCMsgDialog;

/**
 * 两个页面基类（BaseActivity、DCBaseActivity）共用的提示：吐司、加载中对话框、提示对话框
 */
abstract class PromptActivity extends Activity {

	/** 加载中的转菊花对话框 */
	private DCMsgDialog loadingDialog;

	public void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	public void showMessage(String msg) {
		showToast(msg);
	}

	public void showLoading() {
		// Created on first use and kept, so repeated show calls reuse one dialog instead of
		// stacking new ones.
		if (loadingDialog == null)
			loadingDialog = new DCMsgDialog(this, "加载中...");
		// Skips showing while the dialog is already visible, and once the activity is finishing,
		// since its window is going away.
		if (!loadingDialog.isShowing() && !isFinishing())
			loadingDialog.show();
	}

	public void hideLoading() {
		// Does nothing if no dialog was ever created or it is already hidden.
		if (loadingDialog != null && loadingDialog.isShowing())
			loadingDialog.dismiss();
	}

	public void showLoadingDialog() {
		showLoading();
	}

	public void dismissLoadingDialog() {
		hideLoading();
	}

	public void showDialog(String title, String msg, DialogInterface.OnClickListener listener) {
		DialogHelper.showDialog(this, title, msg, listener);
	}
}
