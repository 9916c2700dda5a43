/*
 * Base for screens without a title bar. onCreate takes the first non-null view from three creation
 * hooks as the whole content, then runs the view hooks, the listener hooks, initData and finally
 * doBusiness. Listener hooks run before the data hooks here, unlike BaseActivity, so a listener
 * built in setListeners cannot rely on fields that initData assigns unless it reads them at event
 * time. The many toast, progress and dialog methods forward to PromptActivity or DialogHelper, so
 * all progress names share the one loading dialog held there.
 */
package com.fenberex.app.shengcai.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.fenberex.app.shengcai.library.dialog.DialogHelper;

/**
 * 页面基类（无标题栏），页面自带返回按钮。子类以不同名称覆写各步骤，
 * 依次：内容、控件、监听、数据
 */
public class DCBaseActivity extends PromptActivity {

	protected LayoutInflater inflater;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inflater = LayoutInflater.from(this);
		View content = createContentView();
		if (content == null)
			content = createView();
		if (content == null)
			content = createLayoutView();
		setContentView(content);
		initViews(savedInstanceState);
		initView(savedInstanceState);
		// Gets the saved state like the two hooks before it, and still runs before any listener
		// hook.
		findViews(savedInstanceState);
		setListeners();
		initListeners();
		initListener();
		bindListeners();
		// Called after every listener hook, so fields assigned here are unset while those hooks
		// run.
		initData();
		doBusiness();
	}

	protected View createContentView() {
		return null;
	}

	protected View createView() {
		return null;
	}

	protected View createLayoutView() {
		return null;
	}

	protected void initViews(Bundle savedInstanceState) {
	}

	protected void initView(Bundle savedInstanceState) {
	}

	protected void findViews(Bundle savedInstanceState) {
	}

	protected void setListeners() {
	}

	protected void initListeners() {
	}

	protected void initListener() {
	}

	protected void bindListeners() {
	}

	protected void initData() {
	}

	protected void doBusiness() {
	}

	protected View findView(int id) {
		return findViewById(id);
	}

	/**
	 * Resolves the string resource and shows it as PromptActivity's short toast; showToastRes,
	 * showToastById and showMessage(int) all end here.
	 */
	public void showToast(int resId) {
		showToast(getString(resId));
	}

	public void showToastRes(int resId) {
		showToast(resId);
	}

	public void showToastById(int resId) {
		showToast(resId);
	}

	public void showMessage(int resId) {
		showToast(resId);
	}

	/**
	 * Every progress alias maps to the single loading dialog, so a dialog shown under one name is
	 * hidden by any of the hide names.
	 */
	public void dismissLoading() {
		hideLoading();
	}

	public void showProgress() {
		showLoading();
	}

	public void hideProgress() {
		hideLoading();
	}

	public void showProgressDialog() {
		showLoading();
	}

	public void dismissProgressDialog() {
		hideLoading();
	}

	public void showTipDialog(String title, String msg, DialogInterface.OnClickListener listener) {
		showDialog(title, msg, listener);
	}

	public void showConfirmDialog(String title, String msg, DialogInterface.OnClickListener listener) {
		// Unlike showTipDialog, this adds a cancel button that only closes the dialog.
		DialogHelper.showConfirmDialog(this, title, msg, listener);
	}
}
