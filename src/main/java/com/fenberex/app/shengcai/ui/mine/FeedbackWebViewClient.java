/*
 * Keeps link navigation inside the feedback WebView: each requested URL is loaded into the same
 * view, and returning true marks the load as handled here.
 */
package com.fenberex.app.shengcai.ui.mine;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class FeedbackWebViewClient extends WebViewClient {

	final ProblemActivity activity;

	FeedbackWebViewClient(ProblemActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
