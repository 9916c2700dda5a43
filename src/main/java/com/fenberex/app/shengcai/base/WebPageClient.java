/*
 * Keeps link navigation inside the same WebView and hides the activity's progress bar once a page
 * finishes, on top of WebChromeHelper hiding it at 100.
 */
package com.fenberex.app.shengcai.base;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页在本页面内打开，加载完成后隐藏进度条
 */
class WebPageClient extends WebViewClient {

	final DCWebActivity activity;

	WebPageClient(DCWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Loads the URL in this view and returns true, so the system does not pass the link to
		// another app.
		view.loadUrl(url);
		return true;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.progressBar.setVisibility(View.GONE);
	}
}
