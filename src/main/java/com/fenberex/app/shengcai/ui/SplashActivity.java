package com.fenberex.app.shengcai.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.BaseActivity;

public class SplashActivity extends BaseActivity {

	private void navigateAfterDelay() {
		Handler handler = new Handler();
		handler.postDelayed(new NavigateRunnable(this), 2000);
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
