/*
 * Shows two toggles, for system messages and push messages, kept in step with AppConfig. initData
 * reads both saved states and sets each toggle to match. Only after that does it attach the
 * listeners, which write each later change back to AppConfig. Back closes the screen through the
 * shared screen manager.
 */
package com.fenberex.app.shengcai.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.AppConfig;
import com.fenberex.app.shengcai.widget.ToggleButton;

// 消息设置
public class MessageSettingActivity extends DCBaseActivity {

	private ToggleButton systemMessageToggle, pushMessageToggle;

	/**
	 * Both default to true, but initData replaces them with the stored values before they are
	 * read.
	 */
	private Boolean systemMessageOn = true, pushMessageOn = true;

	@Override
	protected void initViews(Bundle savedInstanceState) {
		systemMessageToggle = (ToggleButton) findViewById(R.id.setting_at_message_systemMessageTb);
		pushMessageToggle = (ToggleButton) findViewById(R.id.setting_at_message_pushMessageTb);
	}

	@Override
	protected View createContentView() {
		return inflater.inflate(R.layout.activity_message_setting, null);
	}

	@Override
	protected void initListeners() {

	}

	@Override
	protected void initData() {
		ActivityUtils.getScreenManager().pushActivity(this);

		systemMessageOn = AppConfig.getReceiveSysMsgState(this);
		pushMessageOn = AppConfig.getReceiveExtension(this);

		// Each toggle is set explicitly on or off, so its start state follows the stored value
		// rather than the layout.
		if (systemMessageOn) {
			this.systemMessageToggle.setToggleOn();
		} else {
			this.systemMessageToggle.setToggleOff();
		}

		if (pushMessageOn) {
			this.pushMessageToggle.setToggleOn();
		} else {
			this.pushMessageToggle.setToggleOff();
		}

		// The listeners are attached only after the starting states are set, so no listener is in
		// place while those states are applied.
		systemMessageToggle.setOnToggleChanged(new SystemMessageToggleListener(
				this));
		pushMessageToggle.setOnToggleChanged(new PushMessageToggleListener(this));
	}

	// 点击事件
	public void messageSettingClick(View v) {
		switch (v.getId()) {

		case R.id.tv_back: {
			ActivityUtils.getScreenManager().popActivity(this);

			break;
		}

		}
	}

}
