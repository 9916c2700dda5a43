/*
 * Receives WeChat callbacks through the WechatHandlerActivity base class. A request-for-message
 * callback relaunches this app, and a show-message callback toasts the extInfo of an app-extend
 * payload while ignoring any other payload.
 */
package com.fenberex.app.shengcai.ui.wxapi;

import android.content.Intent;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {
	@Override
	public void onGetMessageFromWXReq(WXMediaMessage message) {
		// Asking the package manager for this app's own launch intent yields its main launcher
		// entry.
		Intent launchIntent = getPackageManager().getLaunchIntentForPackage(this.getPackageName()); 
        startActivity(launchIntent);
	}           
                 
	@Override
	public void onShowMessageFromWXReq(WXMediaMessage message) {
		if (message != null && message.mediaObject != null
				&& (message.mediaObject instanceof WXAppExtendObject)) {
			WXAppExtendObject obj = (WXAppExtendObject) message.mediaObject;
			Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
		}
	}
}
