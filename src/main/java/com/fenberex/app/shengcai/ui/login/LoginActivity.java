/*
 * Login screen that prefills the account and password stored in the saveUserInfo preferences,
 * validates the input and posts the login request. LoginResponseHandler stores the returned user
 * and account IDs in this activity's package fields and in the preferences. It then sends an empty
 * message to shopCheckHandler, which asks the server whether the user has a shop. ShopExistHandler
 * picks the next screen from orderType, which is loaded only in initData. These helpers read and
 * write userId, accountId, orderType, prefs and intent directly, so those fields must stay
 * package-visible.
 */
package com.fenberex.app.shengcai.ui.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.library.text.StringUtils;
import com.fenberex.app.shengcai.ui.regist.RegistActivity;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.fenberex.app.shengcai.util.DCAppUtil;
import com.fenberex.app.shengcai.util.JPushUtil;
import com.loopj.android.http.RequestParams;

/**
 * 登录界面
 */
public class LoginActivity extends DCBaseActivity {
	Intent intent;
	/**
	 * 账号
	 */
	EditText accountEdit;
	/**
	 * 密码
	 */
	EditText passwordEdit;

	/**
	 * 用户名
	 */
	private String account;

	/**
	 * 密码
	 */
	private String password;
	/**
	 * 用户ID
	 */
	String userId;
	/**
	 * 用户的accountID
	 */
	String accountId;
	/**
	 * orderType类型
	 */
	String orderType;
	/**
	 * 提交按钮
	 */
	TextView commitTv;
	/**
	 * FindPwdActivity.clearSavedUser writes the same file name, so a password reset blanks the
	 * password prefilled here.
	 */
	String prefsName = "saveUserInfo";
	SharedPreferences prefs = null;
	/**
	 * Created together with the activity, so LoginResponseHandler can start the shop check just by
	 * sending it a message.
	 */
	Handler shopCheckHandler=new ShopCheckHandler(this);

	/**
	 * 输入内容是否为空
	 * @param account
	 * @param passWord
	 * @return
	 */
	public Boolean checkInput(String account,String passWord){
		// If either value is empty, one toast is shown and false is returned, which ends the login
		// branch before the network check.
		if (StringUtils.isEmpty(account)||StringUtils.isEmpty(passWord)){
			showToast("请输入账号或者密码");
			return false;
		}else{
			return true;
		}
		
	}
	@Override
	protected void initViews(Bundle savedInstanceState) {
		accountEdit=(EditText) findViewById(R.id.login_home_nameET);
		passwordEdit=(EditText) findViewById(R.id.login_home_passwordET);
		// Opened here for initData; LoginResponseHandler reopens the file if this is still null.
		prefs = getSharedPreferences(prefsName, 0);
		commitTv = (TextView) findView(R.id.login_at_home_commitTv);
	}


	@Override
	protected View createContentView() {
		return inflater.inflate(R.layout.activity_login, null);
	}

	@Override
	protected void setListeners() {

	}

	/**
	 * 登录、注册、找回密码按钮点击事件
	 * @param view
	 */
	public void loginClick(View view) {
		// Both fields are read on every click, so the login branch always posts the text currently
		// shown.
		account =accountEdit.getText().toString().trim();
		password = passwordEdit.getText().toString().trim();
		

		switch (view.getId()) {
		case R.id.login_at_home_commitTv:
			((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
					.hideSoftInputFromWindow(view.getWindowToken(), 0);
			// The keyboard has already been hidden, so it closes even when this check or the
			// network check fails.
			if (checkInput(account, password)) {
				if (!DCAppUtil.isNetworkAvailable(this)) {
					showToast(R.string.connect_error);
					return;
				}
			RequestParams params=new RequestParams();
			params.put("phone", account);
			params.put("password", password);
			// LoginResponseHandler blocks commitTv while this request runs and continues the flow
			// on success.
			AsyncHttpUtils.post("https://app2.shop.example/MyShop//user/loginV3", params, new LoginResponseHandler(this));
			}
			break;
		case R.id.quickRegist_tv:
			intent=new  Intent(this,RegistActivity.class);
			startActivity(intent);
			break;
		case R.id.forgetPassword_tv:
			intent=new Intent(this,FindPwdActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}

	}

	@Override
	protected void initData() {
		ActivityUtils.getScreenManager().pushActivity(this);
		// Missing keys default to empty strings. On first use the fields are empty and orderType
		// is "", which ShopExistHandler sends to its fallback branch.
		account = prefs.getString("name", "");
		password = prefs.getString("password", "");
		orderType = prefs.getString("order", "");
		accountEdit.setText(account);
		passwordEdit.setText(password);
		// Writes back exactly the values just loaded, so the stored name and password stay
		// unchanged here.
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("name", accountEdit.getText().toString());
		editor.putString("password", passwordEdit.getText().toString());
		editor.commit();
	}

	/**
	 * 接受推送消息的广播类
	 */
	public static class MessageReceiver extends BroadcastReceiver {
		/**
		 * Must be set before a matching broadcast arrives, because onReceive shows its toast
		 * through this activity.
		 */
		LoginActivity activity;

		@Override
		public void onReceive(Context context, Intent intent) {
			// Only this one action is handled. Extras are appended only when not empty; for
			// example, message "hi" with no extras shows only the message line.
			if ("com.fenberex.app.iStore.MESSAGE_RECEIVED_ACTION".equals(intent
					.getAction())) {
				String message = intent
						.getStringExtra("message");
				String extras = intent
						.getStringExtra("extras");
				StringBuilder showMsg = new StringBuilder();
				showMsg.append("message : " + message
						+ "\n");
				if (!JPushUtil.isEmpty(extras)) {
					showMsg.append("extras : " + extras
							+ "\n");
				}
				activity.showToast(showMsg.toString());
			}
		}

	}
}
