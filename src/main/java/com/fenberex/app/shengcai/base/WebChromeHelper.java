/*
 * Mirrors WebView load progress onto the activity's progressBar field. The field is read on each
 * event, so the activity must assign it before the first progress callback.
 */
package com.fenberex.app.shengcai.base;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 网页加载进度显示在进度条上
 */
class WebChromeHelper extends WebChromeClient {

	final DCWebActivity activity;

	WebChromeHelper(DCWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		// Visible below 100 and gone at 100; for example, 40 leaves the bar visible and showing
		// 40.
		activity.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
		activity.progressBar.setProgress(newProgress);
	}
}
