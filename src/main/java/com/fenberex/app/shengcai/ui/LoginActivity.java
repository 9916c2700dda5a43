/*
 * Login screen that restores a saved name and password into the inputs and validates them on
 * click. It then checks the network and calls AdApi.login with a reused LoginListener, or opens
 * FirstStepActivity or FindPwdActivity. It also registers a MessageReceiver for a custom broadcast
 * action and drops it in onDestroy. prefs and the inputs are assigned in initViews and used in
 * loadData, so initViews must run first.
 */
package com.fenberex.app.shengcai.ui;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.api.AdApi;
import com.fenberex.app.shengcai.application.App;
import com.fenberex.app.shengcai.base.BaseActivity;
import com.fenberex.app.shengcai.ui.login.FindPwdActivity;
import com.fenberex.app.shengcai.ui.regist.FirstStepActivity;
import com.welberix.app.dc.util.ActivityLauncher;
import com.welberix.app.dc.util.NetworkUtils;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

	private MessageReceiver messageReceiver;
	private TextView findPasswordButton;
	private TextView loginButton;
	private TextView registButton;

	EditText nameInput;
	EditText passwordInput;

	String userName;
	String password;

	LoginListener loginListener;

	/**
	 * SharedPreferences file, opened in MODE_PRIVATE, that keeps the last name and password under
	 * the keys name and password.
	 */
	String prefsName = "saveUserInfo";
	SharedPreferences prefs = null;

	@Override
	protected void initViews(Bundle savedInstanceState) {
		titleBar.setTitleText("登录");
		titleBar.setTitleTextSize(18);
		titleBar.setTitlePadding(17, 17);

		nameInput = (EditText) findViewById(R.id.login_home_nameET);
		passwordInput = (EditText) findViewById(R.id.login_home_passwordET);
		loginButton = (TextView) findViewById(R.id.login_at_home_commitTv);
		registButton = (TextView) findViewById(R.id.login_at_home_registTv);
		findPasswordButton = (TextView) findViewById(R.id.login_at_home_findPasswordTv);
		prefs = getSharedPreferences(prefsName, MODE_PRIVATE);
	}

	/**
	 * Returns false and shows a toast when either value is empty according to
	 * ActivityLauncher.isEmpty, otherwise true. The caller aborts the login on false.
	 */
	public Boolean validateInput(String userName, String password) {
		if (ActivityLauncher.isEmpty(userName)
				|| ActivityLauncher.isEmpty(password)) {
			showToast("请输入账户或者密码");
			return false;
		}
		return true;
	}

	@Override
	protected View createContentView() {

		return layoutInflater.inflate(R.layout.login_at_home, null);
	}

	@Override
	protected void setListeners() {
		loginButton.setOnClickListener(this);
		registButton.setOnClickListener(this);
		findPasswordButton.setOnClickListener(this);
	}

	@Override
	protected void loadData() {

		// Missing keys default to the empty string, so a first launch shows blank fields.
		userName = prefs.getString("name", "");
		password = prefs.getString("password", "");
		nameInput.setText(userName);
		passwordInput.setText(password);

		// Writes back the text just loaded, so the stored pair stays the same except that absent
		// keys are now saved as empty strings. commit writes synchronously.
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("name", nameInput.getText().toString());
		editor.putString("password", passwordInput.getText().toString());
		editor.commit();
		registerMessageReceiver();
	}

	@Override
	protected void onDestroy() {
		// Expects loadData to have registered messageReceiver; unregisterReceiver throws
		// IllegalArgumentException for a receiver that is not registered.
		unregisterReceiver(messageReceiver);
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	public void registerMessageReceiver() {
		messageReceiver = new MessageReceiver(this);
		IntentFilter filter = new IntentFilter();
		// A high priority places this receiver ahead of lower-priority ones for ordered
		// broadcasts. The action must match the string that MessageReceiver checks.
		filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
		filter.addAction("com.fenberex.app.iStore.MESSAGE_RECEIVED_ACTION");
		registerReceiver(messageReceiver, filter);
	}

	@Override
	public void onClick(final View v) {

		// Both inputs are read on every click, even for the navigation buttons. Only the name is
		// trimmed, so spaces in the password are kept.
		userName = nameInput.getText().toString().trim();
		password = passwordInput.getText().toString();

		switch (v.getId()) {
			case R.id.login_at_home_commitTv: {
				if (!validateInput(userName, password)) {
					return;
				}
				// When the network is unavailable, a toast is shown and control leaves the switch
				// without calling the API.
				if (!NetworkUtils.isNetworkAvailable(App.context)) {
					showToast("网络异常");
					break;
				}
				// Created once and reused by every later login attempt from this activity.
				if (loginListener == null) {
					loginListener = new LoginListener(LoginActivity.this);
				}
				AdApi.login(getApplicationContext(), userName, password,
						loginListener);

			}
			break;

			case R.id.login_at_home_registTv: {
				ActivityLauncher.launch(LoginActivity.this,
						FirstStepActivity.class, false);

			}
			break;

			case R.id.login_at_home_findPasswordTv: {
				ActivityLauncher.launch(LoginActivity.this,
						FindPwdActivity.class, false);

			}
			break;

			default:
				break;
		}
	}


}
