/*
 * Shows the app's about screen: initView sets up the title bar and finds the version label, and
 * initData fills that label from the shared App.appInfo map, so initData must run after initView
 * has assigned versionTv.
 */
package com.fenberex.app.shengcai.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.application.App;
import com.fenberex.app.shengcai.base.BaseActivity;
import com.welberix.app.dc.util.ActivityLauncher;

/**
 * 关于我们界面
 */
public class SettingAboutActivity extends BaseActivity{

	/** 版本号 */
	private TextView versionTv;
	
	@Override
	protected void initView(Bundle savedInstanceState) {
		
		//初始化标题栏
		initTitleBar();
		
		//初始化控件
		versionTv=(TextView) findViewById(R.id.setting_at_about_version);
		
		
	}

	@Override
	protected View createContentView() {
		//加载布局
		return inflater.inflate(R.layout.setting_at_about, null);
	}

	@Override
	protected void initListener() {

	}

	@Override
	protected void initData() {
		//获取版本号
		String appVersion=App.appInfo.get("appversion");
		// If the version read from appInfo is reported empty, the label keeps the text its layout
		// gives it.
		if (!ActivityLauncher.isEmpty(appVersion)) {
			// For a stored version of 2.1 the label reads 声财 2.1.
			versionTv.setText(String.format("声财 %s", appVersion));
		}
	}

	
	
	
	
	/**
	 * 初始化标题栏
	 */
	private void initTitleBar() {
		titleBar.setLogo(getResources().getDrawable(
				R.drawable.title_bar_back_selector));
		titleBar.setTitleText("关于我们");
		titleBar.setTitleTextSize(18);
		titleBar.setTitleMargins(17, 17);
	}
	
	
}
