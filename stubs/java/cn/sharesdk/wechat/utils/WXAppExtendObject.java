/* Stand-in for the WeChat SDK's app message content (see WechatHandlerActivity). */
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject {
	/** The app's own data carried by the message. */
	public String extInfo;
}
