/*
 * Places title and trailer ads for the seed owner of shop 11 through AccurateChooseActivity, and
 * checks what the test server stores and charges. A title ad is typed, a trailer ad is recorded,
 * and both go through the targeting screen. There the payment is made from the balance, or a
 * recharge is offered when the balance is too low. The last test checks that leaving the trailer
 * screen in the middle of a recording keeps the file.
 */
package com.fenberex.app.shengcai.ui.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.Screens;
import com.fenberex.app.shengcai.ui.advertise.AccurateChooseActivity;
import com.fenberex.app.shengcai.ui.wallet.RechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import drive.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class TargetingTest {

	private AppDriver start(Class<? extends Activity> screen) {
		return Screens.open("1", "11", screen);
	}

	@Test
	public void placesATitleAdWithTheChosenTargeting() {
		AppDriver app = start(TitleBroastActivity.class);
		app.type("broast_at_title_infoOfADEt", "顺达汽车美容冬季大促销活动开始啦");
		// The 16 typed characters are cut to 15, so the stored slogan lacks the final 啦.
		assertTrue(Screens.shows(app, "15/15字"));
		app.click("下一步");
		assertEquals(AccurateChooseActivity.class, app.current().getClass());
		assertTrue(Screens.shows(app, "合计2600财币"));
		// Ticks the radius targeting before paying; the slogan is then stored with radius "5".
		app.click("accurate_radius_check");
		app.click("支付并投放");
		assertEquals("投放成功", app.toast());
		// Worked number: 20000 becomes 18500, so 1500 is charged, not the 2600 total shown before
		// the box was ticked.
		assertEquals(18500, app.server.db.first("users", "userID", "1").getIntValue("balance"));
		JSONObject slogan = app.server.db.first("slogans", "text", "顺达汽车美容冬季大促销活动开始");
		assertEquals("5", slogan.getString("radius"));
		assertEquals(1, app.server.db.first("radios", "sloganID", slogan.getString("id")).getIntValue("activateStatus"));
	}

	@Test
	public void recordsATrailerAdAndPaysOnceRecharged() {
		AppDriver app = start(TrailerBroastActivity.class);
		View tape = app.find("broast_at_tail_startTapeTv");
		// A long click starts recording; it runs for 3000 ms of simulated time.
		tape.performLongClick();
		app.advance(3000);
		long t = SystemClock.uptimeMillis();
		// The release is sent as a raw ACTION_UP touch event, and settle lets the work it triggers
		// finish before the screen is checked.
		tape.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
		app.settle();
		assertTrue(Screens.shows(app, "可重复录制"));
		app.click("买一送一");
		// A balance of 500 is set so the first payment is refused.
		app.server.db.first("users", "userID", "1").put("balance", 500);
		app.click("下一步");
		assertEquals(AccurateChooseActivity.class, app.current().getClass());
		app.click("支付并投放");
		assertTrue(Screens.dialogText(app).contains("余额不足"));
		app.clickDialogButton(AlertDialog.BUTTON_POSITIVE);
		assertEquals(RechargeActivity.class, app.current().getClass());
		app.back();
		// After returning from recharge, the balance is raised to 5000 and paying again succeeds.
		app.server.db.first("users", "userID", "1").put("balance", 5000);
		app.click("支付并投放");
		assertEquals("投放成功", app.toast());
		JSONObject slogan = app.server.db.first("slogans", "welfareType", "2");
		JSONObject radio = app.server.db.first("radios", "sloganID", slogan.getString("id"));
		// The trailer ad's radio is stored with status 3, and 1000 is charged (5000 to 4000). The
		// slogan is found by welfareType "2", which the 买一送一 choice set.
		assertEquals(3, radio.getIntValue("activateStatus"));
		assertEquals(4000, app.server.db.first("users", "userID", "1").getIntValue("balance"));
	}

	@Test
	public void leavingThePageWhileRecordingKeepsTheRecording() {
		AppDriver app = start(TrailerBroastActivity.class);
		app.find("broast_at_tail_startTapeTv").performLongClick();
		app.advance(3000);
		// Opens another screen while the recording is still running, then comes back to the
		// trailer screen.
		Screens.open(app, TitleBroastActivity.class);
		app.back();
		assertTrue(Screens.shows(app, "可重复录制"));
		assertNotNull(((TrailerBroastActivity) app.current()).recordPath);
	}
}
