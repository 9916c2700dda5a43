/*
 * Screen for resetting a forgotten password with a phone verification code. One public click
 * method, reSetPwdClick, reads all four fields and then branches on the clicked view's id. The
 * send-code branch posts the phone number to SendCodeHandler, which starts the 60-second
 * CodeCountDownTimer on success. The reset branch validates the new password and posts it to
 * ResetPwdHandler, which clears saved credentials and opens the login screen. The handlers and the
 * timer write the package-visible fields getCodeTv, getCodeLayout, resetTv, codeTimer and intent
 * directly, so those fields must stay non-private.
 */
package com.fenberex.app.shengcai.ui.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.library.text.StringUtils;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.fenberex.app.shengcai.util.DCAppUtil;
import com.loopj.android.http.RequestParams;

import java.util.regex.Pattern;

/**
 * 找回密码界面
 */
public class FindPwdActivity extends DCBaseActivity {
	/***
	 * 输入手机号编辑框
	 */
	private EditText phoneEdit;
	/**
	 * 输入验证码编辑框
	 */
	private EditText codeEdit;
	/**
	 * 输入新密码编辑框
	 */
	private EditText newPwdEdit;
	/**
	 * 重复输入新密码编辑框
	 */
	private EditText newPwdAgainEdit;
	/**
	 * 获取验证码按钮
	 */
	 TextView getCodeTv;
	/**
	 * 获取验证码布局
	 */
	 LinearLayout getCodeLayout;
	/**
	 * 获取的手机号
	 */
	private String phoneNum;
	/**
	 * 验证码
	 */
	private String verifyCode;
	/**
	 * 新密码
	 */
	private String newPwd;
	/**
	 * 重复新密码
	 */
	private String newPwdAgain;
	/**
	 * 跳转intent
	 */
	Intent intent;
	/**
	 * 重新设置密码按钮
	 */
	 TextView resetTv;
	/**
	 * 获取验证码计时器
	 */
	 CodeCountDownTimer codeTimer;

	@Override
	protected void initViews(Bundle savedInstanceState) {
		
		phoneEdit = (EditText) findViewById(R.id.login_at_reset_pwd_phoneNumEt);
		codeEdit=(EditText) findViewById(R.id.login_at_reset_pwd_codeEt);
		newPwdEdit=(EditText) findViewById(R.id.login_at_reset_pwd_newPwdEt);
		newPwdAgainEdit=(EditText) findViewById(R.id.login_at_reset_pwd_newPwdAgainEt);
		getCodeTv=(TextView) findViewById(R.id.login_at_reset_pwd_getCodeTv);
		getCodeLayout=(LinearLayout) findView(R.id.login_at_reset_pwd_getCodell);
		resetTv=(TextView) findView(R.id.login_at_reset_pwd_restTv);
		// Counts 60 seconds in one-second ticks. It is created once here, and SendCodeHandler
		// starts it again after each successful send.
		codeTimer=new CodeCountDownTimer(this, 60000, 1000);
	}
    /**
     * 判断字符串是否为数字加字母
     * @param str
     * @return
     */
    public Boolean isAlphanumeric(String str){  
		   // With the * quantifier and matches(), the whole string passes only if every character
		   // is an ASCII digit or letter, and an empty string also passes. For example, "abc123"
		   // passes and "abc_12" fails.
		   Pattern pattern = Pattern.compile("[0-9A-Za-z]*");  
		   return pattern.matcher(str).matches();  
    } 
	@Override
	protected View createContentView() {
		return inflater.inflate(R.layout.activity_find_pwd, null);
	}

	@Override
	protected void setListeners() {
		
		
	}
	


	@Override
	protected void initData() {
	        // Registers this screen on the shared screen stack, so the back branch of
	        // reSetPwdClick can pop it.
	        ActivityUtils.getScreenManager().pushActivity(this);
	}
	/**
	 * 修改密码成功后，清除本地存储的账号密码
	 */
	public void clearSavedUser() {
		// Mode 0 is private mode. This is the same file LoginActivity prefills from, so blanking
		// password here means the login screen no longer shows the old one.
		SharedPreferences.Editor editor = getSharedPreferences("saveUserInfo", 0).edit();
		editor.putString("password", "");
		editor.putString("userID", "");
		editor.commit();
	}
	/**
	 * 重置密码按钮
	 * @param view
	 */
	public void reSetPwdClick(View view){
		// All four fields are read on every click, even for the send-code and back branches, so
		// each branch works on the current trimmed text.
		phoneNum=phoneEdit.getText().toString().trim();
		verifyCode=codeEdit.getText().toString().trim();
		newPwd=newPwdEdit.getText().toString().trim();
		newPwdAgain=newPwdAgainEdit.getText().toString().trim();
		switch (view.getId()) {
		case R.id.login_at_reset_pwd_getCodell:
			if (!DCAppUtil.isNetworkAvailable(this)) {
				showToast(R.string.connect_error);
				return;
			}
			// Only the phone is validated for a code request; the code and password fields may
			// still be empty at this point.
			if (!StringUtils.isPhoneNumber(phoneNum)) {
				showToast("请输入正确的手机号码！");
				return;
			}
			RequestParams params=new RequestParams();
			params.put("appKey", "YOUR_APP_KEY");
			params.put("phone", phoneNum);
			AsyncHttpUtils.post("http://app2.shop.example/MyShop//user/resetPasswordInitVerifyCode",params, new SendCodeHandler(this));
			break;
		case R.id.login_at_reset_pwd_restTv:
			if (!DCAppUtil.isNetworkAvailable(this)) {
				showToast(R.string.connect_error);
				return;
			}
			// Checks run in this order: all three fields non-empty, length 6 to 18, letters and
			// digits only, then both entries equal. For example, "abc12" is rejected on length
			// before the two entries are compared.
			if(verifyCode.length()>0&&newPwd.length()>0&&newPwdAgain.length()>0){
				if(newPwd.length()<6||newPwd.length()>18){
					showToast("密码最少6位,最多18位");
					return;
				}
				if(!isAlphanumeric(newPwd)){
					showToast("密码只能包含数字字母");
					return;
				}else{
				if(!newPwd.equals(newPwdAgain)){
					showToast("两次输入的密码不一致！");
					return;
				}}
				RequestParams resetParams=new RequestParams();
				resetParams.put("phone", phoneNum);
				resetParams.put("newPassword", newPwd);
				resetParams.put("verifyCode", verifyCode);
				resetParams.put("appKey", "YOUR_APP_KEY");
				// ResetPwdHandler blocks resetTv while this request runs and acts on the returned
				// error code.
				AsyncHttpUtils.post("https://app2.shop.example/MyShop//user/resetPasswordCheckVerifyCode", resetParams, new ResetPwdHandler(this));
			}else{
				showToast("输入内容不能为空");
			}
	
			break;
		case R.id.reset_back_ll:
		   // Removes this activity from the shared screen stack it joined in initData.
		   ActivityUtils.getScreenManager().popActivity(this);
		   break;
		default:
			break;
		}
		
		
	}

 
}
