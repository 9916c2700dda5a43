/*
 * Shows the user's name, phone and email, taken from the intent extras under the keys name, phone
 * and email. initView keeps the extras and initData copies them into the three labels. With no
 * extras, the labels keep their layout text.
 */
package com.fenberex.app.shengcai.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.BaseActivity;

/**
 * 个人资料界面
 */
public class SettingPersonInfoActivity extends BaseActivity{
	
	/** 姓名文本 */
	private TextView nameTv;
	/** 手机号文本 */
	private TextView phoneTv;
	/** 邮箱文本 */
	private TextView emailTv;
	
	//传递过来的值
	private Bundle extras;
    //手机号
    private String phone;
    //邮箱地址
    private String email;
    //姓名
    private String name;

    
	
	@Override
	protected void initView(Bundle savedInstanceState) {
		//初始化标题栏
		initTitleBar();
		//初始化控件
		nameTv=(TextView) findViewById(R.id.setting_at_person_nameTv);
		phoneTv=(TextView) findViewById(R.id.setting_at_person_phoneTv);
		emailTv=(TextView) findViewById(R.id.setting_at_person_emailTv);
		// Kept in a field because the values are read later in initData, not here.
		extras=getIntent().getExtras();
		
	}

	@Override
	protected View createContentView() {
		//加载布局
		return inflater.inflate(R.layout.setting_at_person, null);
	}

	@Override
	protected void initListener() {
		
	}

	@Override
	protected void initData() {
		//获取传递过来的值
		if(extras!=null){
			
			// The sender must put all three keys, since toString on a missing value throws before
			// any label is set.
			name=extras.getString("name").toString();
			phone=extras.getString("phone").toString();
			email=extras.getString("email").toString();
			
			
			
			nameTv.setText(name);
			phoneTv.setText(phone);
			emailTv.setText(email);
			
		}
	}

	
	

	/**
	 * 初始化标题栏
	 */
	private void initTitleBar() {
		titleBar.setLogo(getResources().getDrawable(
				R.drawable.title_bar_back_selector));
		titleBar.setTitleText("个人资料");
		titleBar.setTitleTextSize(18);
		titleBar.setTitleMargins(17, 17);
	}
	
	
	
	
	
	
	
}
