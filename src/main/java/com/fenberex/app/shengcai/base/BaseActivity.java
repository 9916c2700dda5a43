/*
 * Wraps every subclass screen in a vertical LinearLayout. The first child is a DCTitleBar, and the
 * second is the view the subclass supplies, added with match-parent size below it. onCreate then
 * calls the no-op hooks in a fixed order: two view hooks, two data hooks, a web page hook and four
 * listener hooks. A subclass overriding any of these aliases finds the title bar and content
 * already attached. Dialog helpers build DCMsgDialog instances, while toasts and the loading
 * dialog come from PromptActivity.
 */
package com.fenberex.app.shengcai.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fenberex.app.shengcai.library.titlebar.DCTitleBar;
import com.fenberex.app.shengcai.widget.DCMsgDialog;

/**
 * 带标题栏的页面基类。子类以不同名称覆写各步骤，
 * 依次：内容、控件、数据、监听（监听用到数据中创建的对象）
 */
public class BaseActivity extends PromptActivity {

	protected DCTitleBar titleBar;
	protected LayoutInflater layoutInflater;
	/**
	 * onCreate assigns it the same object as layoutInflater.
	 */
	protected LayoutInflater inflater;
	/**
	 * Match-parent in both directions; used for the content view under the title bar, and left for
	 * subclasses to reuse.
	 */
	protected LinearLayout.LayoutParams layoutParams;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inflater = layoutInflater = LayoutInflater.from(this);
		layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		titleBar = new DCTitleBar(this);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.addView(titleBar);
		View content = createContentView();
		// createContentView is tried first; getContentView is asked only when it returns null.
		if (content == null)
			content = getContentView();
		root.addView(content, layoutParams);
		setContentView(root);
		// Every hook runs after setContentView, so findViewById in initViews or initView can
		// already reach the inflated content and the title bar.
		initViews(savedInstanceState);
		initView(savedInstanceState);
		loadData();
		initData();
		// Runs between the data hooks and the listener hooks, so a page load starts before any
		// listener is attached.
		loadWebPage();
		setListeners();
		initListener();
		bindListeners();
		initListeners();
	}

	protected View createContentView() {
		return null;
	}

	protected View getContentView() {
		return null;
	}

	protected void initViews(Bundle savedInstanceState) {
	}

	protected void initView(Bundle savedInstanceState) {
	}

	protected void loadData() {
	}

	protected void initData() {
	}

	protected void loadWebPage() {
	}

	protected void setListeners() {
	}

	protected void initListener() {
	}

	protected void bindListeners() {
	}

	protected void initListeners() {
	}

	public void showDialog(String title, String msg) {
		new DCMsgDialog(this, title, msg).show();
	}

	public void showMsgDialog(String title, String msg) {
		showDialog(title, msg);
	}

	public void showDialog(String title, String msg, int gravity, String leftStr, String rightStr,
			DCMsgDialog.onBtnClickListener left, DCMsgDialog.onBtnClickListener right) {
		new DCMsgDialog(this, title, msg, gravity, leftStr, rightStr, left, right).show();
	}

	public void showAgreementDialog(String title, String msg, int gravity, String leftStr,
			String rightStr, DCMsgDialog.onBtnClickListener left, DCMsgDialog.onBtnClickListener right) {
		showDialog(title, msg, gravity, leftStr, rightStr, left, right);
	}
}
