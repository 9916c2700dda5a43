/*
 * Stand-in for Umeng's update service (a hosted update check that can't be had here).
 * It reports "no update" to the listener set before a check, so the app goes on to its next page,
 * and then forgets the listener: each listener hears one answer. GuideActivity.checkUpdate runs
 * update and forceUpdate one after the other while SplashActivity's listener is still set, and
 * two answers would open Splash's next page twice.
 */
package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UmengUpdateAgent {

	/** Status delivered to the listener: 0 = an update is available, 1 = none. */
	public static final int NO_UPDATE = 1;

	private static UmengUpdateListener updateListener;

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
	}

	public static void setUpdateListener(UmengUpdateListener listener) {
		updateListener = listener;
	}

	public static void setDialogListener(UmengDialogButtonListener listener) {
	}

	public static void update(Context context) {
		check();
	}

	public static void forceUpdate(Context context) {
		check();
	}

	/** The check answers on the main thread, after the caller has set its listener. */
	private static void check() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				UmengUpdateListener listener = updateListener;
				updateListener = null;
				if (listener != null)
					listener.onUpdateReturned(NO_UPDATE, null);
			}
		});
	}
}
