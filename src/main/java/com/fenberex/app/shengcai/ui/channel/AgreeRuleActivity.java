/*
 * Shows the service terms from a bundled HTML asset and reports back whether the user agreed. The
 * result is the launching intent itself. initViews presets isAgree from its openisAgree extra, so
 * leaving through the back text returns the earlier choice. The agree and disagree buttons
 * overwrite isAgree and close the screen. Every path uses result code 0, so callers must read
 * isAgree rather than the code.
 */
package com.fenberex.app.shengcai.ui.channel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.util.ActivityUtils;

/**
 * 同意服务条款 
 */
 public class AgreeRuleActivity extends DCBaseActivity implements View.OnClickListener {
	private WebView webView;
	private Intent intent;
	private Bundle resultBundle;
	private TextView backText;
	private Button agreeButton, disagreeButton;
	
	/**
	 * 初始化布局与Java代码建立关系
	 */
	@Override
	protected void initViews(Bundle savedInstanceState) {
		webView = (WebView) findView(R.id.agree_rule_web);// 协议展示
		backText = (TextView) findView(R.id.agree_back_txt);// 返回
		agreeButton = (Button) findView(R.id.agree_ok_rule);// 同意
		disagreeButton = (Button) findView(R.id.agree_no_rule);// 不同意
		intent = this.getIntent();
		resultBundle = new Bundle();
		// A missing openisAgree extra gives false.
		resultBundle.putBoolean("isAgree", intent.getBooleanExtra("openisAgree", false));
		intent.putExtras(resultBundle);
		// With the result set up front, any close before a button tap returns the preset value.
		AgreeRuleActivity.this.setResult(0, intent);
		// JavaScript is enabled for the bundled terms page.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl("file:///android_asset/protocol.htm");
	}

	/**
	 * 布局与Java代码建立关系
	 */
	@Override
	protected View createContentView() {
		return inflater.inflate(R.layout.activity_agree_rule, null);
	}

	/**
	 * 定义控件的行为
	 */
	@Override
	protected void setListeners() {
		backText.setOnClickListener(this);
		agreeButton.setOnClickListener(this);
		disagreeButton.setOnClickListener(this);
	}

	/**
	 * 业务逻辑
	 */
	@Override
	protected void doBusiness() {
		ActivityUtils.getScreenManager().pushActivity(this);
	}

	/**
	 * 点击事件对应的业务逻辑
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.agree_back_txt:
			ActivityUtils.getScreenManager().popActivity(this);
			break;
		case R.id.agree_ok_rule:
			// Agreeing replaces the preset value before the screen is popped.
			resultBundle.putBoolean("isAgree", true);
			intent.putExtras(resultBundle);
			AgreeRuleActivity.this.setResult(0, intent);
			ActivityUtils.getScreenManager().popActivity(this);
			break;
		case R.id.agree_no_rule:
			resultBundle.putBoolean("isAgree", false);
			intent.putExtras(resultBundle);
			AgreeRuleActivity.this.setResult(0, intent);
			ActivityUtils.getScreenManager().popActivity(this);
			break;
		default:
			break;
		}
	}
}
