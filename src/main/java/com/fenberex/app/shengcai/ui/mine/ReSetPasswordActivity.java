/*
 * Password change screen. It reads the old, new and confirm entries, checks them against the
 * stored password and a set of rules, then posts the change with ChangePasswordCallback. The
 * callback reads changeButton and calls clearUserInfo and showToast on this activity, so those
 * members are not private.
 */
package com.fenberex.app.shengcai.ui.mine;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.fenberex.app.shengcai.util.DCAppUtil;
import com.loopj.android.http.RequestParams;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

// 修改密码
public class ReSetPasswordActivity extends DCBaseActivity {

	private EditText oldPwdEdit, newPwdEdit, confirmPwdEdit;
	private String oldPassword, newPassword, confirmPassword;
	Button changeButton;

	@Override
	protected void initViews(Bundle savedInstanceState) {

		oldPwdEdit = (EditText) findViewById(R.id.setting_at_change_pwd_oldPwdEt);
		newPwdEdit = (EditText) findViewById(R.id.setting_at_change_pwd_newPwdEt);
		confirmPwdEdit = (EditText) findViewById(R.id.setting_at_change_pwd_newPwdAgainEt);
		changeButton = (Button) findView(R.id.setting_at_change_pwd_changeBtn);

	}

	// 密码校验
	public Boolean isValidPassword(String password) {
		Pattern pattern = Pattern.compile("[0-9A-Za-z]*");
		Matcher matcher = pattern.matcher(password);

		return matcher.matches();
	}

	@Override
	protected View createContentView() {
		return inflater.inflate(R.layout.activity_re_set_password, null);
	}

	@Override
	protected void initListeners() {

	}

	@Override
	protected void initData() {

		ActivityUtils.getScreenManager().pushActivity(this);
	}

	/*********************** 清空用户信息 ******************************/
	public void clearUserInfo() {
		// Writes to the same saveUserInfo file that MineActivity reads. It blanks the password and
		// order and sets isHome to false, leaving userID and name as they were.
		SharedPreferences p = getSharedPreferences("saveUserInfo",
				Context.MODE_PRIVATE);
		Editor e = p.edit();
		e.putString("password", "");
		e.putString("order", "");
		e.putBoolean("isHome", false);
		e.commit();
	}

	// 点击事件
	public void reSetPwdClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back: {
			ActivityUtils.getScreenManager().popActivity(this);
			break;
		}

		case R.id.setting_at_change_pwd_changeBtn: {
			// Checks run in this order, and the first that fails shows its toast: old equals
			// saved, network available, no field empty, new length 6 to 18, letters and digits
			// only, new equals confirm, new differs from old.
			oldPassword = oldPwdEdit.getText().toString();
			newPassword = newPwdEdit.getText().toString();
			confirmPassword = confirmPwdEdit.getText().toString();
			SharedPreferences p = getSharedPreferences("saveUserInfo",
					Context.MODE_PRIVATE);
			String userID = p.getString("userID", "");
			String password = p.getString("password", "");
			// With nothing saved, the saved password is "", so only an empty old entry gets past
			// this step, and then the empty-field check stops it. Each break leaves the switch
			// without sending the request.
			if (!oldPassword.equals(password)) {
				showToast("原始密码不正确哦");
				break;
			}

			if (!DCAppUtil.isNetworkAvailable(ReSetPasswordActivity.this)) {
				showToastRes(R.string.connect_error);
				break;
			}

			else if (oldPassword.length() > 0 && newPassword.length() > 0
					&& confirmPassword.length() > 0) {
				// For example, "abc12" (5 characters) fails here, while "abc123" goes on to the
				// character check.
				if (newPassword.length() >= 6 && newPassword.length() <= 18) {

					if (!isValidPassword(newPassword)) {
						showToast("密码最少6位,最多18位");
						break;
					}

					else if (!newPassword.equals(confirmPassword)) {
						showToast("请确认两次输入密码是否一致");
						break;
					} else if (oldPassword.equals(newPassword)) {
						showToast("原密码与新密码不能一样哦");
						break;
					} else {

						// The request is sent only when every check has passed; the reply is
						// handled asynchronously by ChangePasswordCallback.
						RequestParams params = new RequestParams();
						params.put("userID", userID);
						params.put("oldPassword", oldPassword);
						params.put("newPassword", newPassword);

						// 新修改密码
						AsyncHttpUtils.post(
								"https://app2.api.example/MyShop//user/updateUserPassword", params,
								new ChangePasswordCallback(this));

					}
				} else {
					showToast("密码最少6位,最多18位");
					break;
				}
			}

			else {
				showToast("输入内容不能为空");
				break;
			}

		}

		}
	}

}
