/*
 * Shows two on/off switches, one for system messages and one for push messages, and stores each
 * change through AppConfig. initData reads the saved states, draws the matching open or close
 * image and seeds a click counter for each switch. onClick then uses the parity of that counter to
 * pick the new state, draw it and save it.
 */
package com.fenberex.app.shengcai.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.BaseActivity;
import com.fenberex.app.shengcai.util.AppConfig;

/**
 * 消息设置界面
 */
public class SettingMessageActivity extends BaseActivity implements OnClickListener{

	/** 系统消息开关 */
	private ImageView systemMessageIv;
	/** 推送消息开关 */
	private ImageView pushMessageIv;
	
	/** 系统消息是否开启 */
	private Boolean systemMessageOn=true;
	/** 推送消息是否开启 */
	private Boolean pushMessageOn=true;
	
	/** 系统开关点击次数 */
	private int systemClickCount=0;
	/** 推送开关点击次数 */
	private int pushClickCount=0;
	
	private void initTitleBar() {
		titleBar.setLogo(getResources().getDrawable(
				R.drawable.title_bar_back_selector));
		titleBar.setTitleText("消息提示");
		titleBar.setTitleTextSize(18);
		titleBar.setTitleMargins(17, 17);
	}
	@Override
	protected void initView(Bundle savedInstanceState) {
		//初始化标题栏
		initTitleBar();
		
		//初始化控件
		systemMessageIv=(ImageView) findViewById(R.id.setting_at_message_systemMessageIv);
		pushMessageIv=(ImageView) findViewById(R.id.setting_at_message_pushMessageIv);
		
	}

	@Override
	protected View createContentView() {
		//加载布局
		return inflater.inflate(R.layout.setting_at_message, null);
	}


	@Override
	protected void initListener() {
		systemMessageIv.setOnClickListener(this);
		pushMessageIv.setOnClickListener(this);
	}


	@Override
	protected void initData() {

		//获取当前消息提示设置
		systemMessageOn = AppConfig.getReceiveSysMsgState(this);
		// Both values come from AppConfig, so the screen shows the last saved choice rather than
		// the field defaults of true.
		pushMessageOn = AppConfig.getReceiveExtension(this);
		//已关闭的开关从奇数次开始计数，下次点击即为开启
		systemClickCount = systemMessageOn ? 0 : 1;
		pushClickCount = pushMessageOn ? 0 : 1;
		//初始化页面
		if(systemMessageOn){
			systemMessageIv.setImageDrawable(getResources().getDrawable(R.drawable.setting_open));
		}else{
			systemMessageIv.setImageDrawable(getResources().getDrawable(R.drawable.setting_close));
		}
		
		if(pushMessageOn){
			pushMessageIv.setImageDrawable(getResources().getDrawable(R.drawable.setting_open));
		}else{
			pushMessageIv.setImageDrawable(getResources().getDrawable(R.drawable.setting_close));
		}
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.setting_at_message_systemMessageIv://点击系统消息开关
			
			//累计点击次数
			systemClickCount++;
			// Odd means off and even means on. Starting from 0 (on), clicks give 1 off, 2 on, 3
			// off. A switch saved as off starts at 1, so its first click gives 2 and turns it on.
			if(systemClickCount%2==1){//如果是奇数
				systemMessageIv.setImageDrawable(getResources().getDrawable(R.drawable.setting_close));
				// The field, the image and the saved setting change together, so after a click the
				// screen matches what AppConfig holds.
				systemMessageOn=false;
				//更改系统消息为不接收
				AppConfig.setNoReceiveSysMsg(this);
			}else{
				systemMessageIv.setImageDrawable(getResources().getDrawable(R.drawable.setting_open));
				systemMessageOn=true;
				//更改系统消息为接收
				AppConfig.setReceiveSysMsg(this);
				
			}
			
			break;
		
		case R.id.setting_at_message_pushMessageIv://点击推送消息开关
			
			//累计点击次数
			pushClickCount++;
			// Same parity rule as the system switch but with its own counter, so clicks on one
			// switch do not affect the other.
			if(pushClickCount%2==1){//如果是奇数
				pushMessageIv.setImageDrawable(getResources().getDrawable(R.drawable.setting_close));
				pushMessageOn=false;
				//更改推送消息为不接收
				AppConfig.setNoReceiveExtension(this);
			}else{
				pushMessageIv.setImageDrawable(getResources().getDrawable(R.drawable.setting_open));
				pushMessageOn=true;
				//更改推送消息为接收
				AppConfig.setReceiveExtension(this);
				
			}
			
			break;
		default:
			break;
		}
		
	}

	
	
	
	
	
	
	
	
	
	
	
}
