package com.fenberex.app.shengcai;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.TimeZone;

import org.robolectric.RuntimeEnvironment;

import drive.AppDriver;

/** What the tests share: a seed user logged in, a screen opened as the app opens it, the texts it shows. */
public class Screens {

	public static SharedPreferences prefs() {
		// Mode 0 is Context.MODE_PRIVATE.
		return RuntimeEnvironment.getApplication().getSharedPreferences("saveUserInfo", 0);
	}

	/**
	 * Leaves the prefs as login leaves them for a seed user (the server's record), with the shopID
	 * the shop check writes when shopID is not null.
	 */
	public static void loggedIn(AppDriver app, String userID, String shopID) {
		JSONObject user = app.server.db.user(userID);
		// clear() first, so keys left by an earlier login, such as shopID, do not survive into
		// this one.
		SharedPreferences.Editor prefs = prefs().edit().clear().putString("userID", userID)
				.putString("accountID", user.getString("accountID")).putString("name", user.getString("phone"))
				.putString("password", user.getString("password")).putString("recommendCode", user.getString("recommendCode"));
		if (shopID != null)
			prefs.putString("shopID", shopID);
		// commit() writes before returning, so the screen opened next reads these values.
		prefs.commit();
	}

	/** Starts a screen, as another screen of the app would. */
	public static Activity open(AppDriver app, Class<? extends Activity> screen) {
		return app.start(new Intent(RuntimeEnvironment.getApplication(), screen));
	}

	/** A new app with the seed user logged in, on the screen. */
	public static AppDriver open(String userID, String shopID, Class<? extends Activity> screen) {
		AppDriver app = new AppDriver(false);
		loggedIn(app, userID, shopID);
		open(app, screen);
		return app;
	}

	/** The text of a view of the top screen, by id name. */
	public static String text(AppDriver app, String id) {
		return ((TextView) app.find(id)).getText().toString();
	}

	/** The texts of the dialog on top, joined with "|". */
	public static String dialogText(AppDriver app) {
		// texts() puts "[id] " before id-named views; stripping it leaves only what the dialog
		// shows.
		return String.join("|", AppDriver.texts(app.dialog().getWindow().getDecorView())).replaceAll("\\[\\w+\\] ", "");
	}

	/** Whether the top screen shows the text (an id-named view shows "[id] text"). */
	public static boolean shows(AppDriver app, String text) {
		return app.describe().contains(text);
	}

	/** Scrolls a list to its end and pulls its refresh layout up, as a finger would to load more. */
	public static void pullUp(AppDriver app, String listId, String layoutId) {
		ListView list = (ListView) app.find(listId);
		// The list has to sit at its last row before the pull up can load more.
		list.setSelection(list.getCount() - 1);
		app.settle();
		View layout = app.find(layoutId);
		long t = SystemClock.uptimeMillis();
		// 200 dp in pixels, e.g. 400 px at density 2; the finger goes down this far below the up
		// point and moves up by it.
		float far = 200 * layout.getResources().getDisplayMetrics().density;
		layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, far + 10, 0));
		layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 10, 0));
		app.settle();
	}

	/**
	 * Waits out the last 30 s of a day: a test that dates records "now" and then has the app and
	 * the server count "today" or "this month" needs the day not to change in between.
	 */
	public static void awayFromMidnight() throws InterruptedException {
		long day = 86400000L, now = System.currentTimeMillis();
		// Milliseconds left to local midnight. At 23:59:45 local, 86385000 ms of the day have
		// passed, so left is 15000 and the wait is 16 s, to 1 s past midnight.
		long left = day - (now + TimeZone.getDefault().getOffset(now)) % day;
		if (left < 30000)
			Thread.sleep(left + 1000);
	}
}
