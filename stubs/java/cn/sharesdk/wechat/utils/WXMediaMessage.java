/* Stand-in for the WeChat SDK's message (see WechatHandlerActivity): what it carries. */
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
	/** The content, e.g. a WXAppExtendObject. */
	public Object mediaObject;
}
