/*
 * Settings hub: each row opens another screen or a web page, and the logout row opens a
 * confirmation dialog whose result LogoutDialogListener handles. The profile row works
 * differently. After a network check it reads the user id from saveUserInfo and asks
 * AdApi.getUserInfo for the profile, passing a UserInfoCallback built with this activity.
 * loadUserInfo parses the returned JSON and packs the name, phone, email and stored recommend code
 * into userBundle. The feedback and help rows open DCWebActivity with a title and the address set
 * in initData.
 */
package com.fenberex.app.shengcai.ui.setting;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.api.AdApi;
import com.fenberex.app.shengcai.base.BaseActivity;
import com.fenberex.app.shengcai.base.DCWebActivity;
import com.fenberex.app.shengcai.domain.setting.UserInfo;
import com.fenberex.app.shengcai.ui.setting.parser.UserInfoParser;
import com.welberix.app.dc.util.ActivityLauncher;
import com.welberix.app.dc.util.NetworkUtils;

/**
 * 设置主界面
 */
public class SettingHomeActivity extends BaseActivity implements OnClickListener{
	
	/** 消息设置布局 */
	private RelativeLayout msgSettingRl;
	/** 个人资料布局 */
	private RelativeLayout personInfoRl;
	/** 修改密码布局 */
	private RelativeLayout changePwdRl;
	/** 我要推荐布局 */
	private RelativeLayout shareIdRl;
	/** 使用帮助布局 */
	private RelativeLayout helpRl;
	/** 问题反馈布局 */
	private RelativeLayout problemBackRl;
	/** 关于我们布局 */
	private RelativeLayout aboutUsRl;
	
	/** 退出登录按钮 */
	private TextView logoutTv;
	
	/** 用户id */
	private String userId;
	//用户名
	private String userName;
    //手机号
    private String mobile;
    //邮箱地址
    private String email;
    
    /** 保存用户信息 */
 	private SharedPreferences prefs;
	/**
	 * Filled by loadUserInfo; it stays null until a profile reply has been parsed.
	 */
	Bundle userBundle;
	
	/** 意见反馈URL */
	private String feedbackUrl;
	/** 帮助链接 */
	private String helpUrl;
	
	@Override
	protected void initView(Bundle savedInstanceState) {
		//初始化标题栏
		initTitleBar();
		
		//初始化控件
		msgSettingRl=(RelativeLayout) findViewById(R.id.setting_at_home_MsgSettingRl);
		personInfoRl=(RelativeLayout) findViewById(R.id.setting_at_home_personInfoRl);
		changePwdRl=(RelativeLayout) findViewById(R.id.setting_at_home_changePwdRl);
		shareIdRl=(RelativeLayout) findViewById(R.id.setting_at_home_shareidRl);
		problemBackRl=(RelativeLayout) findViewById(R.id.setting_at_home_problemBackRl);
		aboutUsRl=(RelativeLayout) findViewById(R.id.setting_at_home_aboutUsRl);
		helpRl=(RelativeLayout) findViewById(R.id.setting_at_home_helpRl);
		logoutTv=(TextView) findViewById(R.id.setting_at_home_logoutTv);
		
	}
	
	//解析返回用户信息
	public void loadUserInfo(String jsonStr) {

		UserInfo user = UserInfoParser.parse(jsonStr);

		userName = user.getUserName().toString();
		mobile = user.getMobile().toString();
		email = user.getEmail().toString();
		
		//分享码
		SharedPreferences prefs = getSharedPreferences("saveUserInfo", 0);
		// Null when no code has been saved, in which case the bundle holds null under shareID.
		String recommendCode = prefs.getString("recommendCode", null);
		
		userBundle=new Bundle();
		// The keys name, phone and email match the ones SettingPersonInfoActivity reads in its
		// initData.
		userBundle.putString("name", userName);
		userBundle.putString("phone", mobile);
		userBundle.putString("email", email);
		userBundle.putSerializable("shareID", recommendCode);
		
	}
	

	@Override
	protected View createContentView() {
		//加载布局
		return inflater.inflate(R.layout.setting_at_home, null);
	}

	@Override
	protected void initListener() {
		msgSettingRl.setOnClickListener(this);
		personInfoRl.setOnClickListener(this);
		changePwdRl.setOnClickListener(this);
		problemBackRl.setOnClickListener(this);
		aboutUsRl.setOnClickListener(this);
		shareIdRl.setOnClickListener(this);
		helpRl.setOnClickListener(this);
		logoutTv.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		// The two addresses are set only here, so the feedback and help rows rely on initData
		// having run before any click.
		feedbackUrl="http://help.company.example/feedback/app/";
		helpUrl="http://www.company.example/more.html";
	}

	//清除保存的用户信息
	public void clearUserInfo() {
		// Removes every key in saveUserInfo, including the user id, password, platform type and
		// recommend code that the other setting screens read.
		prefs = getSharedPreferences("saveUserInfo", 0);
		prefs.edit().clear().commit();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.setting_at_home_MsgSettingRl://如果是点击消息设置
			//跳转到消息设置界面
			ActivityLauncher.launch(SettingHomeActivity.this, SettingMessageActivity.class);
			break;
		
		case R.id.setting_at_home_personInfoRl:
			
			// Without a network connection the profile request is not sent and only a toast
			// appears.
			if (!NetworkUtils.isNetworkAvailable(this)) {
				showToast("网络异常");
			} else {
				
				//获取用户id
				prefs = getSharedPreferences("saveUserInfo", 0);
				// Empty string when no user id is stored; that value is still sent with the
				// request.
				userId = prefs.getString("userID", "");
				
				//点击单个条目是个人资料
				UserInfoCallback userInfoCallback = new UserInfoCallback(this);
				// The reply arrives later through the callback, so userBundle is not ready when
				// this click handler returns.
				AdApi.getUserInfo(this, userId, userInfoCallback);
				
				
			}
			
			break;
		
		case R.id.setting_at_home_shareidRl://如果点击我要推荐
			
			//跳转到我要推荐界面
			ActivityLauncher.launch(SettingHomeActivity.this, SettingShareIDActivity.class);
			break;
		case R.id.setting_at_home_changePwdRl://如果点击修改密码
			
			//跳转到修改密码认证界面
			ActivityLauncher.launch(SettingHomeActivity.this, SettingChangePwdActivity.class);
			break;
		
		case R.id.setting_at_home_problemBackRl:
			// DCWebActivity gets its page title under title and the address under webaddress; the
			// help row below uses the same two keys.
			Bundle problemBackExtras=new Bundle();
			//填入问题反馈URL地址
			problemBackExtras.putString("title","问题反馈");
			problemBackExtras.putString("webaddress", feedbackUrl);
			ActivityLauncher.launch(SettingHomeActivity.this, DCWebActivity.class,problemBackExtras);
			
			break;
		case R.id.setting_at_home_helpRl:
			Bundle helpExtras=new Bundle();
			//填入帮助链接
			helpExtras.putString("title","使用帮助");
			helpExtras.putString("webaddress", helpUrl);
			ActivityLauncher.launch(SettingHomeActivity.this, DCWebActivity.class,helpExtras);
			
			break;
		
		case R.id.setting_at_home_aboutUsRl://如果点击关于我们
			
			//跳转到关于我们界面
			ActivityLauncher.launch(SettingHomeActivity.this, SettingAboutActivity.class);
			break;
		// Nothing is cleared here. The dialog offers cancel and confirm buttons, and what confirm
		// does is left to LogoutDialogListener.
		case R.id.setting_at_home_logoutTv://退出登录按钮
			
			//弹出提示
			showDialog(getString(R.string.dialog_msg_title), "确认退出", 
					0, getString(R.string.cancel), 
					getString(R.string.sure), null, new LogoutDialogListener(this));
			
			break;

		default:
			break;
		}
	}

	
	
	/**
	 * 初始化标题栏
	 */
	private void initTitleBar() {
		titleBar.setLogo(getResources().getDrawable(
				R.drawable.title_bar_back_selector));
		titleBar.setTitleText("系统设置");
		titleBar.setTitleTextSize(18);
		titleBar.setTitleMargins(17, 17);
	}
	
}
