/*
 * Tests the screen where a shop owner types a title of up to six characters. It covers the live
 * preview sentence and counter, the countdown of a listen, and the two ways off the screen. 完成
 * stores a slogan and a radio on the server and lands on home. 立即投放 keeps the title in prefs and
 * opens recharge. Each test opens the screen for seed user 1 with a null shopID, so shopId can
 * only come from the screen's own lookup.
 */
package com.fenberex.app.shengcai.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.Screens;
import com.fenberex.app.shengcai.ui.wallet.RechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import drive.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class EnterTitleTest {

	private AppDriver enterTitle() {
		AppDriver app = Screens.open("1", null, EnterTitleActivity.class);
		// the screen looks the user's shop up first (ShopIdHandler keeps its id)
		assertEquals("11", ((EnterTitleActivity) app.current()).shopId);
		return app;
	}

	@Test
	public void entersATitleListensToItAndReachesHome() {
		AppDriver app = enterTitle();
		app.type("enter_word_ed", "顺达车行");
		assertEquals("4/6字", Screens.text(app, "enter_count_num_txt"));
		assertEquals("顺达车行提示您前方500米有摄像头请低速行驶", Screens.text(app, "enter_wordone_txt"));
		app.click("enter_tryone_txt");
		View countdown = app.current().findViewById(R.id.enter_timeone_txt);
		assertEquals(View.VISIBLE, countdown.getVisibility());
		assertEquals("5秒", Screens.text(app, "enter_timeone_txt"));
		// Two 2.5 s steps: after the first, the label has dropped from 5秒 to 3秒; after the second,
		// all five seconds have passed and the label is hidden.
		app.advance(2500);
		assertEquals("3秒", Screens.text(app, "enter_timeone_txt"));
		app.advance(2500);
		assertEquals(View.INVISIBLE, countdown.getVisibility());
		app.click("完成");
		assertEquals(HomeActivity.class, app.current().getClass());
		JSONObject slogan = app.server.db.first("slogans", "text", "顺达车行");
		assertEquals("0", slogan.getString("type"));
		assertEquals(1, app.server.db.where("radios", "sloganID", slogan.getString("id")).size());
		// Finishing also writes "1" under the order key in prefs.
		assertEquals("1", Screens.prefs().getString("order", ""));
	}

	@Test
	public void rightNowKeepsTheTitleAndOpensRecharge() {
		AppDriver app = enterTitle();
		app.type("enter_word_ed", "顺达车行");
		app.click("enter_trytwo_txt");
		app.click("立即投放");
		assertEquals(RechargeActivity.class, app.current().getClass());
		// Only the title is written to prefs here; the test does not check for a slogan on the
		// server.
		assertEquals("顺达车行", Screens.prefs().getString("enterTitle", ""));
	}

	@Test
	public void keepsSixLettersOrChineseAndRefusesSensitiveWordsForBothButtons() {
		AppDriver app = enterTitle();
		// The filter keeps letters and Chinese characters and drops the digit and the spaces; the
		// next input shows that anything past six characters is cut.
		app.type("enter_word_ed", "ab1中 文");
		assertEquals("ab中文", Screens.text(app, "enter_word_ed"));
		app.type("enter_word_ed", "顺达汽车美容店");
		assertEquals("顺达汽车美容", Screens.text(app, "enter_word_ed"));
		assertEquals("6/6字", Screens.text(app, "enter_count_num_txt"));

		app.type("enter_word_ed", "最好洗车");
		// Focus is taken off the field and the looper is settled before the buttons are pressed,
		// so any focus-change handling of the field has run first.
		app.current().findViewById(R.id.enter_word_ed).clearFocus();
		app.settle();
		app.click("enter_trythree_txt");
		app.click("立即投放");
		assertEquals("输入的文本有敏感词汇，请重新输入", app.toast());
		assertEquals(EnterTitleActivity.class, app.current().getClass());
		// The refused title is not written to prefs, and the next check shows that no slogan is
		// stored for it either.
		assertEquals("", Screens.prefs().getString("enterTitle", ""));
		app.click("完成");
		assertEquals("输入的文本有敏感词汇，请重新输入", app.toast());
		assertEquals(EnterTitleActivity.class, app.current().getClass());
		assertEquals(null, app.server.db.first("slogans", "text", "最好洗车"));
	}
}
