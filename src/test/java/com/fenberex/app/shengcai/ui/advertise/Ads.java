package com.fenberex.app.shengcai.ui.advertise;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.ui.HomeActivity;

import org.robolectric.RuntimeEnvironment;

import drive.AppDriver;

/** What the ads tests share: a user logged in (as login leaves the prefs) on Home, and the stored records. */
class Ads {

	static AppDriver home() {
		AppDriver app = new AppDriver(false);
		RuntimeEnvironment.getApplication().getSharedPreferences("saveUserInfo", Context.MODE_PRIVATE).edit()
				.putString("userID", "1").putString("accountID", "5001").putString("shopID", "11").commit();
		app.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
		return app;
	}

	/** Opens the ads list from Home and waits for its slogans. */
	static void openList(AppDriver app) {
		app.click("我的广告");
		for (int i = 0; i < 40 && ((AdverMateriaActivity) app.current()).resultList.isEmpty(); i++)
			app.settle();
		app.settle();
	}

	static JSONObject radio(AppDriver app, String id) {
		return app.server.db.first("radios", "id", id);
	}

	static int balance(AppDriver app) {
		return app.server.db.first("users", "userID", "1").getIntValue("balance");
	}

	static String dialogText(AppDriver app) {
		return String.join(" ", AppDriver.texts(app.dialog().getWindow().getDecorView()));
	}

	static boolean shows(AppDriver app, String text) {
		return app.describe().contains(text);
	}
}
