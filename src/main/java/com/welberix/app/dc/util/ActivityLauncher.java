/*
 * Starts activities by class. Every overload ends in the Bundle version, which builds an explicit
 * Intent, copies any extras and calls startActivity. start is an alias of launch, and two
 * StringUtils checks are forwarded as well.
 */
package com.welberix.app.dc.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fenberex.app.shengcai.library.text.StringUtils;

/**
 * 页面跳转工具类
 */
public class ActivityLauncher {

	public static void launch(Activity activity, Class<?> target) {
		launch(activity, target, (Bundle) null);
	}

	/**
	 * @param finishSelf 跳转后是否关闭当前页面
	 */
	public static void launch(Activity activity, Class<?> target, boolean finishSelf) {
		// finish runs after startActivity, so the next screen is already requested when this one
		// closes.
		launch(activity, target);
		if (finishSelf)
			activity.finish();
	}

	public static void launch(Activity activity, Class<?> target, Bundle extras) {
		Intent intent = new Intent(activity, target);
		// Null extras start the activity with none.
		if (extras != null)
			intent.putExtras(extras);
		activity.startActivity(intent);
	}

	public static void start(Activity activity, Class<?> target) {
		launch(activity, target);
	}

	public static void start(Activity activity, Class<?> target, Bundle extras) {
		launch(activity, target, extras);
	}

	public static boolean isEmpty(String s) {
		return StringUtils.isEmpty(s);
	}

	public static boolean isMobileNumber(String s) {
		return StringUtils.isMobileNumber(s);
	}
}
