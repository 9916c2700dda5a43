/*
 * First registration step: a form for phone number, password, repeated password and SMS
 * verification code, plus an agreement checkbox row. Every click first copies all field texts into
 * the string fields, then acts on the clicked view's id. The code button checks the network and
 * the phone number, then calls AdApi.sendValidCode. The commit button runs validateInput, checks
 * the network, then calls AdApi.register. The agreement row loads the agreement text from assets
 * and shows it in a dialog. Both requests report back through RegistCallback, which is told
 * whether the reply is for a code request (2) or a registration (3).
 */
package com.fenberex.app.shengcai.ui.regist;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.api.AdApi;
import com.fenberex.app.shengcai.base.BaseActivity;
import com.welberix.app.dc.util.ActivityLauncher;
import com.welberix.app.dc.util.NetworkUtils;
import com.welberix.app.dc.util.RegexUtils;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FirstStepActivity extends BaseActivity implements View.OnClickListener {

	SharedPreferences userPrefs;

	EditText phoneEdit;
	EditText passwordEdit;
	private EditText checkPasswordEdit;
	private TextView commitTv;
	private EditText validCodeEdit;

	TextView applyValidTv;
	ImageView agreeIv;
	private TextView agreementTv;
	private LinearLayout agreementLayout;

	/**
	 * Built in initViews with a 60 000 ms span and 1 000 ms ticks, which is 60 ticks. It holds
	 * this activity.
	 */
	ValidCodeTimer validCodeTimer;
	
	/**
	 * The result of the most recent commit click's validateInput call; it is only read right after
	 * being set.
	 */
	private Boolean validationPassed;

	private String phone;
	private String password;
	private String checkPassword;
	/**
	 * Trimmed copy of the code field, refreshed at the top of onClick; validateInput reads this
	 * field directly rather than taking it as a parameter.
	 */
	private String validCode;
	/** 用户是否同意了协议 */
	boolean agreed = false;

	// 请求类型: 2 获取验证码, 3 提交注册
	private final int validCodeRequestCode = 2;
	private final int commitRequestCode = 3;

	private String agreementText;

	private void initTitleBar() {
		titleBar.setLogo(getResources().getDrawable(R.drawable.title_bar_back_selector));
		titleBar.setTitleText("");
		titleBar.setTitleTextSize(18);
		titleBar.setTitlePadding(17, 17);
	}

	/**
	 * 清除保存在本地的用户的信息.
	 */
	final void clearUserInfo() {
		// clear() removes every key in "saveUserInfo", including the "userID" read by
		// MessageHomeActivity. commit() writes to disk before returning.
		getSharedPreferences("saveUserInfo", Context.MODE_PRIVATE).edit().clear().commit();
	}
	
	@Override
	protected void initViews(Bundle savedInstanceState) {
		initTitleBar();
		phoneEdit = (EditText) findViewById(R.id.regist_at_first_phoneNumEt);
		passwordEdit = (EditText) findViewById(R.id.regist_at_first_passwordEt);
		checkPasswordEdit = (EditText) findViewById(R.id.regist_at_first_checkPasswordEt);
		commitTv = (TextView) findViewById(R.id.regist_at_first_commitTv);
		agreementLayout = (LinearLayout) findViewById(R.id.regist_at_first_agreementLl);
		agreeIv = (ImageView) findViewById(R.id.regist_at_first_agreeIv);
		agreementTv = (TextView) findViewById(R.id.regist_at_first_agreementTv);
		validCodeEdit = (EditText) findViewById(R.id.regist_at_first_validCodeEt);
		applyValidTv = (TextView) findViewById(R.id.regist_at_first_applyValidTv);

		validCodeTimer = new ValidCodeTimer(this, 60 * 1000, 1000);
	}

	/**
	 * 验证注册信息
	 */
	public boolean validateInput(String phone, String password, String checkPassword, Boolean agreed) {
		// All four inputs must be non-empty first. The checks then run in order and only the first
		// failure shows its toast and returns false. For example, phone "1381234567" (10
		// characters) stops at the phone check even if the password is also bad. The phone test
		// here is only a length of 11, unlike the isMobileNumber check used before requesting a
		// code.
		if (phone.length() > 0 && password.length() > 0 && checkPassword.length() > 0 && validCode.length() > 0) {
			if (!(11 == phone.length())) {
				showToast("请确认手机号码是否正确");
				return false;
			} else if (password.length() < 6 || password.length() > 18) {
				showToast("密码最少6位,最多18位");
				return false;
			} else if (!isPasswordValid(password)) {
				showToast("密码只能包含数字字母");
				return false;
			} else if(!password.equals(checkPassword))  {
				showToast("请确认两次输入密码是否一致");
				return false;
		    } else if (!agreed) {
				showToast("同意协议后才能注册");
				return false;
			} else if (validCode.length() != 6) {
				showToast("验证码不正确哦！");
				return false;
			}
			return true;
		} else {
			showToast("输入内容不能为空");
		}
		return false;
	}

	public Boolean isPasswordValid(String password) {
		// matches() requires the whole string to fit, so "abc123" passes and "abc_123" fails on
		// the underscore. An empty string would pass, but validateInput rules that out earlier.
		Pattern pattern = Pattern.compile("[0-9A-Za-z]*");
		Matcher matcher = pattern.matcher(password);
		return matcher.matches();
	}

	@Override
	protected View createContentView() {
		return layoutInflater.inflate(R.layout.regist_at_first, null);
	}

	@Override
	protected void bindListeners() {
		commitTv.setOnClickListener(this);
		applyValidTv.setOnClickListener(this);
		agreementLayout.setOnClickListener(this);
	}

	@Override
	protected void loadData() {
	}

	public void nextStep(View view) {
	}

	@Override
	public void onClick(View v) {
		// Runs on every click, including the agreement row, so the fields always hold the current
		// texts. Phone and code are trimmed but the passwords are not, so a space in a password
		// counts toward the 6–18 length and then fails the letters-and-digits check.
		phone = phoneEdit.getText().toString().trim();
		password = passwordEdit.getText().toString();
		checkPassword = checkPasswordEdit.getText().toString();
		validCode = validCodeEdit.getText().toString().trim();
		
		switch (v.getId()) {
		case R.id.regist_at_first_applyValidTv:
			// 验证手机
			if (!NetworkUtils.isNetworkAvailable(this)) {
				showToast("网络异常");
				return;
			}
			if (!ActivityLauncher.isMobileNumber(phone)) {
				showToast("请输入正确的手机号码！");
				return;
			}
			
			//只传递手机号码即可
			RegistCallback callback = new RegistCallback(this, validCodeRequestCode);
			// Only the phone number matters for the code request, so the second argument is left
			// empty.
			AdApi.sendValidCode(this, phone, "", callback);
			break;
		case R.id.regist_at_first_commitTv:
			// Validation runs before the network check. With bad input and no network, the user
			// gets the validation toast followed by "网络异常", and nothing is sent.
			validationPassed = validateInput(phone, password, checkPassword, agreed);
			if (!NetworkUtils.isNetworkAvailable(this)) {
				showToast("网络异常");
				return;
			}
			if (validationPassed) {				
				RegistCallback commitCallback = new RegistCallback(this, commitRequestCode);
				AdApi.register(this, phone, password, validCode, commitCallback);
			}
			break;
		case R.id.regist_at_first_agreementLl:
			try {
				// The asset is read again on each click. If reading fails, the dialog still opens
				// with empty text.
				agreementText = RegexUtils.readString(getResources().getAssets().open("istoreagreement.txt"));
			} catch (IOException e) {
				agreementText = "";
			}
			// Both listeners receive this activity, so the user's choice is handled outside this
			// class.
			showAgreementDialog("\"声财有道\"APP软件许可及服务协议", agreementText, 3, "同意", "不同意", new AgreementConfirmListener(this), new AgreementCancelListener(this));
			break;
		default:
			break;
		}
	}
}
