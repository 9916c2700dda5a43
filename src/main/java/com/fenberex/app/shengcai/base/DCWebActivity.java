/*
 * Shows a web page in a BaseActivity screen. onCreate reads a title and an address from the
 * launching intent, and getContentView builds a vertical layout with a thin progress bar above a
 * WebView. setupTitleBar puts the title on the title bar, and loadWebPage loads the address into
 * the WebView. createWebLayout fills the webView and progressBar fields, so it must run before
 * loadWebPage uses webView.
 */
package com.fenberex.app.shengcai.base;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.fenberex.app.shengcai.R;

/**
 * 网页加载
 * 
 */
public class DCWebActivity extends BaseActivity {

	
	private WebView webView;
	private String title;
	private String webAddress = null;

	/**
	 * 判断是否为图片文件
	 * 
	 * @param type
	 * @return 是否是图片文件
	 */
	final boolean isImageFile(String type) {
		// Matching is by substring and by case, so "a.jpg" and "B.PNG" give true but "a.Jpg" gives
		// false. A null type throws NullPointerException.
		if (type.contains("jpg") || type.contains("JPG") || type.contains("png")
				|| type.contains("PNG")) {
			return true;
		}
		return false;
	}

	

	@SuppressLint("SetJavaScriptEnabled")
	private View createWebLayout() {

		LinearLayout layout = new LinearLayout(this);
		layout.setLayoutParams(layoutParams);
		layout.setOrientation(LinearLayout.VERTICAL);

		// Kept in a field so that loadWebPage calls loadUrl on the same view that sits in the
		// layout.
		webView = new WebView(this);
		WebSettings webSetting = webView.getSettings();
		webSetting.setJavaScriptEnabled(true);
		// LOAD_NO_CACHE makes each load fetch from the network instead of using cached copies.
		webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.setLayoutParams(layoutParams);

		progressBar = new ProgressBar(this, null,
				android.R.attr.progressBarStyleHorizontal);
		// The progress bar fills the width at a fixed height of 10, and sits above the web
		// view in the vertical layout.
		progressBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 10));
		// ProgressBar sets this drawable's level from its progress, and the left-gravity
		// horizontal clip shows only that share of the green fill. At 50 of 100, the left half of
		// the bar is green.
		ClipDrawable d = new ClipDrawable(new ColorDrawable(Color.GREEN), Gravity.LEFT, ClipDrawable.HORIZONTAL);
		progressBar.setProgressDrawable(d);
		
		layout.addView(progressBar);
		layout.addView(webView);

		webView.setWebViewClient(new WebPageClient(this));
		webView.setWebChromeClient(new WebChromeHelper(this));

		return layout;
	}

	private void setupTitleBar() {
		titleBar.setLogo(getResources().getDrawable(R.drawable.title_bar_back_selector));
		if (title != null) {
			titleBar.setTitleText(title);
		}
		titleBar.setTitleTextSize(18);
		titleBar.setTitleBarGravity(Gravity.CENTER, Gravity.CENTER);
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		setupTitleBar();
	}

	@Override
	protected View getContentView() {
		return createWebLayout();
	}

	@Override
	protected void initListeners() {
	}

	@Override
	protected void loadWebPage() {
		
			// A missing "webaddress" extra leaves this null, and then nothing is loaded.
			if (webAddress != null){
				webView.loadUrl(webAddress);
			}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// getExtras returns null when the intent has no extras, and the next line would then
		// throw. getString returns null for a missing key.
		Bundle bundle = getIntent().getExtras();
		title = bundle.getString("title");
		webAddress = bundle.getString("webaddress");
		// Both fields are set before super.onCreate, so any override it reaches already sees them.
		super.onCreate(savedInstanceState);
	}

	
	// 进度条
	ProgressBar progressBar;

}
