/*
 * Shows the app's version name in a scrollable text view, and handles taps on the back and
 * agreement controls. initData registers the screen with the shared screen manager and then fills
 * in the version. It uses the versionView found by initViews, so that hook must run first.
 */
package com.fenberex.app.shengcai.ui.mine;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.util.ActivityUtils;

// 关于
public class AboutUsActivity extends DCBaseActivity {

	private TextView versionView;

	/**
	 * Reads versionName from this package's own PackageInfo. If the lookup throws, the stack trace
	 * is printed and an empty string is returned, so the label then shows only the prefix.
	 */
	private String getVersionName() {

		String version = "";
		PackageManager m = getPackageManager();

		try {
			PackageInfo info = m.getPackageInfo(getPackageName(), 0);
			version = info.versionName;
		} catch (NameNotFoundException e1) {

			e1.printStackTrace();
		}
		return version;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {

		versionView = (TextView) findViewById(R.id.setting_at_about_version);
		// Lets the version text scroll inside its view when it is longer than the view.
		versionView.setMovementMethod(ScrollingMovementMethod.getInstance());
	}

	// 关于我们点击事件
	public void aboutUsClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.tv_back: {
			// Back hands this screen to the shared screen manager to close it.
			ActivityUtils.getScreenManager().popActivity(this);
			break;
		}
		case R.id.about_us_agreement:
			intent = new Intent(AboutUsActivity.this, AgreementActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}

	}

	@Override
	protected View createContentView() {
		return inflater.inflate(R.layout.activity_about_us, null);
	}

	@Override
	protected void initListeners() {

	}

	@Override
	protected void initData() {

		ActivityUtils.getScreenManager().pushActivity(this);

		String version = getVersionName();
		// For version 1.2.0 this gives "V  1.2.0", with two spaces, because the prefix and the
		// separate space literal are joined before the name.
		versionView.setText("V " + " " + version);
	}

}
