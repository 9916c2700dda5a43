/*
 * Forwards the network availability check to DCAppUtil with the same Context.
 */
package com.welberix.app.dc.util;

import android.content.Context;

import com.fenberex.app.shengcai.util.DCAppUtil;

/**
 * 网络工具类
 */
public class NetworkUtils {

	public static boolean isNetworkAvailable(Context context) {
		return DCAppUtil.isNetworkAvailable(context);
	}
}
