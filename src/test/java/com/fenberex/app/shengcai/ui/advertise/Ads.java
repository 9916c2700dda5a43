package com.fenberex.app.shengcai.ui.advertise;

import static org.junit.Assert.assertFalse;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.Screens;
import com.fenberex.app.shengcai.ui.HomeActivity;

import drive.AppDriver;

/** What the ads tests share: the seed user with shop 11 on Home, the ads list, and the stored records. */
class Ads {

	static AppDriver home() {
		// shopID "11" in the prefs, as the shop check leaves it.
		return Screens.open("1", "11", HomeActivity.class);
	}

	/** Opens the ads list from Home, with its slogans. */
	static void openList(AppDriver app) {
		app.click("我的广告");
		// Later clicks need slogan rows on the list.
		assertFalse(((AdverMateriaActivity) app.current()).resultList.isEmpty());
	}

	static JSONObject radio(AppDriver app, String id) {
		return app.server.db.first("radios", "id", id);
	}

	static int balance(AppDriver app) {
		// Read from the server record, not from the screen.
		return app.server.db.first("users", "userID", "1").getIntValue("balance");
	}
}
