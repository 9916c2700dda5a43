/* Stand-in for ShareSDK's WeChat platform (see Platform): sharing to a WeChat friend. */
package cn.sharesdk.wechat.friends;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

	public Wechat(Context context) {
	}
}
