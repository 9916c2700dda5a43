/*
 * Each method builds an AlertDialog with a title and a message, adds fixed button labels, shows it
 * at once and returns it, so the caller can dismiss it later. Single-button variants bind the
 * listener to the positive button; a null listener makes that button only close the dialog. The
 * two-button variants add a negative button. The Context must be able to host a window, such as an
 * Activity.
 */
package com.fenberex.app.shengcai.library.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 对话框工具类，提示、确认及选择对话框
 */
public class DialogHelper {

	/**
	 * 网络异常的提示框，标题由调用方给出
	 */
	public static AlertDialog showNetworkError(Context context, String title) {
		// The message is fixed and only the title varies; the OK button has no listener, so it
		// only closes.
		return new AlertDialog.Builder(context).setTitle(title).setMessage("网络异常，请稍后再试")
				.setPositiveButton("确定", null).show();
	}

	public static AlertDialog showDialog(Context context, String title, String msg) {
		// Delegates with a null listener, so the single button just dismisses; showMessageDialog
		// does the same.
		return showDialog(context, title, msg, null);
	}

	public static AlertDialog showDialog(Context context, String title, String msg,
			DialogInterface.OnClickListener listener) {
		return new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
				.setPositiveButton("确定", listener).show();
	}

	public static AlertDialog showMessageDialog(Context context, String title, String msg) {
		return showDialog(context, title, msg, null);
	}

	/**
	 * 带操作按钮的对话框，确定执行操作
	 */
	public static AlertDialog showActionDialog(Context context, String title, String msg,
			DialogInterface.OnClickListener listener) {
		// Identical to showConfirmDialog; the listener runs only for the positive button.
		return showConfirmDialog(context, title, msg, listener);
	}

	/**
	 * 确认对话框，取消只关闭
	 */
	public static AlertDialog showConfirmDialog(Context context, String title, String msg,
			DialogInterface.OnClickListener listener) {
		return new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
				.setPositiveButton("确定", listener).setNegativeButton("取消", null).show();
	}

	/**
	 * 二选一对话框：丢弃或重新录制
	 */
	public static AlertDialog showChoiceDialog(Context context, String msg,
			DialogInterface.OnClickListener discard, DialogInterface.OnClickListener edit) {
		// discard is bound to the negative button and edit to the positive one, so the re-record
		// choice is the positive action; there is no third button.
		return new AlertDialog.Builder(context).setTitle("提示").setMessage(msg)
				.setNegativeButton("丢弃", discard).setPositiveButton("重新录制", edit).show();
	}
}
