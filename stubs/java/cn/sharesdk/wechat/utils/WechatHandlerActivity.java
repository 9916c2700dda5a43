/*
 * Stand-in for ShareSDK's WeChat callback screen (the WeChat SDK can't be had here): WeChat never
 * calls back on this machine, so its two hooks are only there for the app's screen to override.
 */
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {

	/** WeChat asks the app for a message. */
	public void onGetMessageFromWXReq(WXMediaMessage message) {
	}

	/** WeChat asks the app to show a message. */
	public void onShowMessageFromWXReq(WXMediaMessage message) {
	}
}
