/*
 * Saves the push toggle from MessageSettingActivity to AppConfig: on stores that extension
 * messages are received, off stores that they are not.
 */
package com.fenberex.app.shengcai.ui.mine;

import com.fenberex.app.shengcai.util.AppConfig;
import com.fenberex.app.shengcai.widget.ToggleButton.OnToggleChanged;

// 消息设置
class PushMessageToggleListener implements OnToggleChanged {

	final MessageSettingActivity activity;

	PushMessageToggleListener(MessageSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onToggle(boolean on) {
		if (on) {
			AppConfig.setReceiveExtension(activity);

		} else {
			AppConfig.setNoReceiveExtension(activity);

		}
	}

}
