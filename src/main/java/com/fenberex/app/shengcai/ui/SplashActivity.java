/*
 * Splash screen with its title bar hidden. loadData schedules a NavigateRunnable 2000 ms later,
 * and openNextPage chooses the guide or the login screen from a first-open flag stored in the
 * AppConfig preferences.
 */
package com.fenberex.app.shengcai.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.BaseActivity;
import com.fenberex.app.shengcai.ui.login.LoginActivity;
import com.fenberex.app.shengcai.util.AppConfig;
import com.welberix.app.dc.util.ActivityLauncher;

public class SplashActivity extends BaseActivity {

	private void navigateAfterDelay() {
		// new Handler() binds to the current thread's Looper, so the runnable runs on that thread
		// after the delay.
		Handler handler = new Handler();
		handler.postDelayed(new NavigateRunnable(this), 2000);
	}

	/**
	 * 首次打开进入引导页，以后进入登录页
	 */
	void openNextPage() {
		SharedPreferences config = getSharedPreferences(AppConfig.KEY_CONFIG, MODE_PRIVATE);
		if (config.getBoolean(AppConfig.KEY_ISFIRST_OPEN, true)) {
			// The flag is cleared and committed synchronously before the launch, so a second call
			// already takes the LoginActivity branch.
			config.edit().putBoolean(AppConfig.KEY_ISFIRST_OPEN, false).commit();
			ActivityLauncher.launch(this, GuideActivity.class, true);
		} else {
			ActivityLauncher.launch(this, LoginActivity.class, true);
		}
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		titleBar.setVisibility(View.GONE);
	}

	@Override
	protected View createContentView() {
		return layoutInflater.inflate(R.layout.splash_at_home, null);
	}

	@Override
	protected void setListeners() {
	}

	@Override
	protected void loadData() {
		navigateAfterDelay();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
