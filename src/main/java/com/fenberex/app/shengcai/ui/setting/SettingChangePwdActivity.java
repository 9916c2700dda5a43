/*
 * Lets the signed-in user change their password. initData reads the platform type from the
 * saveUserInfo preferences, and a click on the change button reads the three fields and the stored
 * user id. It then checks the network and runs a chain of input checks. Only when every check
 * passes does it send the request through AdApi.changePassword with a ChangePwdCallback. The first
 * failing check shows its toast and ends the click.
 */
package com.fenberex.app.shengcai.ui.setting;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.api.AdApi;
import com.fenberex.app.shengcai.base.BaseActivity;
import com.welberix.app.dc.util.NetworkUtils;

import java.util.regex.Pattern;

/**
 * 修改密码界面
 */
public class SettingChangePwdActivity extends BaseActivity implements OnClickListener{

	/** 旧密码 */
	private EditText oldPwdEdit;
	/** 新密码 */
	private EditText newPwdEdit;
	/** 重复新密码 */
	private EditText newPwdAgainEdit;
	
	/** 修改按钮 */
	private TextView changeBtn;
	
	/** 旧密码 */
	private String oldPwd;
	/** 新密码 */
	private String newPwd;
	/** 重复新密码 */
	private String newPwdAgain;
	
	/**
	 * Read from saveUserInfo in initData and sent with each change request; it is an empty string
	 * when nothing is stored.
	 */
	private String platformType;
	
	
	private void initTitleBar() {
		titleBar.setLogo(getResources().getDrawable(
				R.drawable.title_bar_back_selector));
		titleBar.setTitleText("修改密码");
		titleBar.setTitleTextSize(18);
		titleBar.setTitleMargins(17, 17);
	}
	@Override
	protected void initView(Bundle savedInstanceState) {
		//初始化标题栏
		initTitleBar();
		
		//初始化控件
		oldPwdEdit=(EditText) findViewById(R.id.setting_at_change_pwd_oldPwdEt);
		newPwdEdit=(EditText) findViewById(R.id.setting_at_change_pwd_newPwdEt);
		newPwdAgainEdit=(EditText) findViewById(R.id.setting_at_change_pwd_newPwdAgainEt);
		changeBtn=(TextView) findViewById(R.id.setting_at_change_pwd_changeBtn);
		
	}

	/**
	 * Matches the whole string against ASCII digits and letters only: "abc123" passes and
	 * "abc_123" fails. Because the pattern uses *, an empty string also matches.
	 */
	public Boolean isAlphanumeric(String str){  
	    Pattern pattern=Pattern.compile("[0-9A-Za-z]*");  
	    return pattern.matcher(str).matches();      
	}
	
	@Override
	protected View createContentView() {
		//加载布局
		return inflater.inflate(R.layout.setting_at_change_pwd, null);
	}

	@Override
	protected void initListener() {
		changeBtn.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		//读取数据
		// 初始化“保存用户信息”
		SharedPreferences prefs = getSharedPreferences("saveUserInfo",
				0);
		//获取平台类型
		platformType = prefs.getString("platformType", "");
	}

	//清除保存的用户信息
	public void clearSavedCredentials() {
		// Blanks the stored password and user id but leaves other keys such as platformType;
		// commit writes the change before returning.
		SharedPreferences prefs = getSharedPreferences("saveUserInfo",
				0);
		Editor ed = prefs.edit();
		ed.putString("password", "");
		ed.putString("userID", "");
		ed.commit();
	}
	
	@Override
	public void onClick(View v) {

		//获取密码信息
		oldPwd=oldPwdEdit.getText().toString();//旧密码
		newPwd=newPwdEdit.getText().toString();//新密码
		newPwdAgain=newPwdAgainEdit.getText().toString();//重复新密码
		
		//获取用户id
		SharedPreferences userInfo=getSharedPreferences("saveUserInfo",0);
		String userID=userInfo.getString("userID", "");
		
		// The network check comes before the view id is looked at, so with no connection a click
		// only shows the toast.
		if (!NetworkUtils.isNetworkAvailable(this)) {
			showToast("网络异常");
		} else {
		
			switch (v.getId()) {
			case R.id.setting_at_change_pwd_changeBtn://点击修改按钮
			
				// Checks run in this order: empty fields, length 6 to 18, letters and digits only,
				// both new entries equal, new differs from old. A new password of "abc12" fails on
				// length before the character check is reached.
				if(oldPwd.length()<=0 || newPwd.length()<=0 || newPwdAgain.length()<=0){
					showToast("输入内容不能为空！");
				}else if(newPwd.length()<6 || newPwd.length()>18){
					showToast("密码最少6位，最多18位！");
				}
				else if(!isAlphanumeric(newPwd)){//如果不是数字和字母组合
					showToast("密码只能包含数字字母！");
				}
				else if(!newPwd.equals(newPwdAgain)){//如果两次输入的密码不同
					showToast("请确认两次输入的新密码一致！");
					
				}else if(oldPwd.equals(newPwd)){//如果新密码和原密码一致
					showToast("新旧密码不能一样！");
					
				}else{//全部匹配才能发送网络请求
					
					ChangePwdCallback changePwdCallback = new ChangePwdCallback(this);
					AdApi.changePassword(this, userID, newPwd, oldPwd, platformType, changePwdCallback);
				
				}
				break;
			default:
				break;
			}
		}
		
		
		
	}

	
	
}
