/*
 * Keeps a process-wide stack of the activities that register through pushActivity, finishing each
 * one and removing it from the stack when it is popped.
 */
package com.fenberex.app.shengcai.util;

import android.app.Activity;

import java.util.Stack;

/**
 * 页面栈管理
 */
public class ActivityUtils {

	private static ActivityUtils screenManager;
	/**
	 * pushActivity adds without checking, so an activity pushed twice has two entries and one pop
	 * removes only one of them.
	 */
	private final Stack<Activity> activityStack = new Stack<Activity>();

	public static ActivityUtils getScreenManager() {
		if (screenManager == null) {
			screenManager = new ActivityUtils();
		}
		return screenManager;
	}

	public void pushActivity(Activity activity) {
		activityStack.add(activity);
	}

	/**
	 * 关闭页面并移出栈
	 */
	public void popActivity(Activity activity) {
		if (activity != null) {
			activity.finish();
			activityStack.remove(activity);
		}
	}

	/**
	 * 关闭除当前（栈顶）页面外的所有页面
	 */
	public void popAllActivitiesExceptTop() {
		while (activityStack.size() > 1) {
			// Pops the oldest entry on each pass until only the newest remains; a stack with one
			// entry or none is left as it is.
			popActivity(activityStack.firstElement());
		}
	}
}
