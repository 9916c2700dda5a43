/*
 * Stand-in for Umeng's online parameters (a hosted service). It holds no parameters,
 * so every key reads as the empty string.
 */
package com.umeng.onlineconfig;

import android.content.Context;

public class OnlineConfigAgent {

	private static final OnlineConfigAgent INSTANCE = new OnlineConfigAgent();

	public static OnlineConfigAgent getInstance() {
		return INSTANCE;
	}

	public String getConfigParams(Context context, String key) {
		return "";
	}
}
