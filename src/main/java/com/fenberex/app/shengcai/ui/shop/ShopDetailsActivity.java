/*
 * Shows a web page inside a WebView: initViews sets the title and finds the view, then initData
 * installs ShopDetailsWebViewClient and loads the address from the intent's "url" extra.
 */
package com.fenberex.app.shengcai.ui.shop;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.DCBaseActivity;

/**
 * 店铺详情网页：打开传入的地址（extra "url"），邮件、地图、电话链接交给其他应用
 */
public class ShopDetailsActivity extends DCBaseActivity {
	private WebView webView;

	@Override
	protected View createContentView() {
		return inflater.inflate(R.layout.activity_shop_details, null);
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		((TextView) findViewById(R.id.shop_title_tv)).setText("店铺详情");
		webView = (WebView) findViewById(R.id.shop_details_webView);
	}

	@Override
	protected void initData() {
		webView.setWebViewClient(new ShopDetailsWebViewClient(this));
		webView.loadUrl(getIntent().getStringExtra("url"));
	}

	public void shopClick(View view) {
		// Only the back view is handled; it closes the page.
		if (view.getId() == R.id.tv_back)
			finish();
	}
}
