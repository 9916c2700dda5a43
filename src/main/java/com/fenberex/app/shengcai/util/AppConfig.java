/*
 * Stores two on/off switches, for system messages and for extensions, as int flags in a private
 * SharedPreferences file named by KEY_CONFIG. Each setter writes RECEIVE or RECEIVE_NO and
 * commits. Each getter maps RECEIVE_NO to false and any other value, including an absent key, to
 * true. Every method shares one static preferences reference, fetched from whichever Context calls
 * first, so no call order is required.
 */
package com.fenberex.app.shengcai.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class AppConfig {
	public static final String KEY_CONFIG = "APPCONFIG";
	public static final String KEY_MSG_SYS = "systemmessage"; 
	public static final String KEY_EXTENTIONS = "extentions";
	public static final String KEY_ISFIRST_OPEN="isfirstopen";
	public static final int RECEIVE = 0;
	public static final int RECEIVE_NO = 1;
	/**
	 * Cached after the first call; later calls ignore the Context they are given.
	 */
	private static SharedPreferences preferences;
	public static void setReceiveSysMsg(Context context) {
		if (preferences == null) {
			preferences = context.getSharedPreferences(KEY_CONFIG, Context.MODE_PRIVATE);
		}
		Editor editor = preferences.edit();
		editor.putInt(KEY_MSG_SYS, RECEIVE);
		// commit writes synchronously on the calling thread before returning.
		editor.commit();
	}
	
	public static void setNoReceiveSysMsg(Context context) {
		if (preferences == null) {
			preferences = context.getSharedPreferences(KEY_CONFIG, Context.MODE_PRIVATE);
		}
		Editor editor = preferences.edit();
		editor.putInt(KEY_MSG_SYS, RECEIVE_NO);
		editor.commit();
	}
	public static void setReceiveExtension(Context context) {
		if (preferences == null) {
			preferences = context.getSharedPreferences(KEY_CONFIG, Context.MODE_PRIVATE);
		}
		Editor editor = preferences.edit();
		editor.putInt(KEY_EXTENTIONS, RECEIVE);
		editor.commit();
	}
	
	public static void setNoReceiveExtension(Context context) {
		if (preferences == null) {
			preferences = context.getSharedPreferences(KEY_CONFIG, Context.MODE_PRIVATE);
		}
		Editor editor = preferences.edit();
		editor.putInt(KEY_EXTENTIONS, RECEIVE_NO);
		editor.commit();
	}
	
	/**
	 * 获取系统消息提醒开关的状态
	 *
	 * @return true为开启状态，否则为关闭状态
	 */
	public static boolean getReceiveSysMsgState(Context context) {
		boolean state = true;
		if (preferences == null) {
			preferences = context.getSharedPreferences(KEY_CONFIG, Context.MODE_PRIVATE);
		}
		// The default of RECEIVE means an unset switch reads as on, so a fresh install returns
		// true.
		switch (preferences.getInt(KEY_MSG_SYS, RECEIVE)) {
		case RECEIVE:
			state = true;
			break;
		case RECEIVE_NO:
			state = false;
			break;

		// Any other stored int, for example 5, is also treated as on.
		default:
			state = true;
			break;
		}
		return state;
	}
	
	/**
	 * 获取拓展功能开关的状态
	 *
	 * @return true为开启状态，否则为关闭状态
	 */
	public static boolean getReceiveExtension(Context context) {
		boolean state = true;
		if (preferences == null) {
			preferences = context.getSharedPreferences(KEY_CONFIG, Context.MODE_PRIVATE);
		}
		switch (preferences.getInt(KEY_EXTENTIONS, RECEIVE)) {
		case RECEIVE:
			state = true;
			break;
		case RECEIVE_NO:
			state = false;
			break;

		default:
			state = true;
			break;
		}
		return state;
	}
	
}
