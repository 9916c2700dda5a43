/*
 * Feedback screen that shows a feedback web page in a WebView. initData enables JavaScript and
 * posts a request for the page address, handled by ProblemFeedbackCallback. That callback appends
 * the saved account id and loads the result into webView, and FeedbackWebViewClient keeps links in
 * the view. Both the on-screen back control and the device back key first step back in page
 * history, and leave the screen only when there is none.
 */
package com.fenberex.app.shengcai.ui.mine;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;

// 意见反馈
public class ProblemActivity extends DCBaseActivity {

	WebView webView;
	/**
	 * Set from preferences in initData, before the request is posted; ProblemFeedbackCallback
	 * appends it to the feedback address.
	 */
	String accountId;

	private String prefsName = "saveUserInfo";
	private SharedPreferences prefs = null;

	@Override
	protected void initViews(Bundle savedInstanceState) {
		webView = (WebView) findView(R.id.problem_webView);
	}

	@Override
	protected View createContentView() {
		return inflater.inflate(R.layout.activity_problem, null);
	}

	@Override
	protected void initListeners() {
	}

	@Override
	protected void initData() {
		ActivityUtils.getScreenManager().pushActivity(this);

		prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		// Empty when no account id is saved, in which case the bare feedback address is loaded.
		accountId = prefs.getString("accountID", "");

		webView.getSettings().setJavaScriptEnabled(true);
		Log.i("TAG", "problem-->" + "http://app2.api.example/MyShop//message/getFeedBackUrl");
		AsyncHttpUtils.post("http://app2.api.example/MyShop//message/getFeedBackUrl", null,
				new ProblemFeedbackCallback(this));

		webView.setWebViewClient(new FeedbackWebViewClient(this));// 当WebView需要载入新的资源时候，不会跳转到系统的浏览器中打开，而是在本WebView中显示

	}

	// 点击事件
	public void problemClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back: {
			// The back control steps back within the page first, and only closes the screen
			// through the screen manager when there is no history.
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				ActivityUtils.getScreenManager().popActivity(this);
			}
			break;
		}
		}
	}

	// 处理返回事件
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// Returns true only when the key stepped back in the page. A back press with no history
		// finishes the screen and returns false, and any other key also returns false.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			handled = true;
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}

		return handled;
	}
}
