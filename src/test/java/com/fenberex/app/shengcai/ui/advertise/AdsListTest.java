/*
 * Drives the seed shop owner's ads list through Robolectric against the in-process test server.
 * After each tap or dialog button it checks both the screen and the server's stored radio and user
 * records. Every test starts with Ads.home and Ads.openList, so each begins on the ads list with
 * its slogans already loaded. The test that swaps a server route for an error reply re-registers
 * AdArea's own routes in a finally block, so the steps after it talk to the normal handler again
 * even if an assertion fails.
 */
package com.fenberex.app.shengcai.ui.advertise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.Screens;
import com.fenberex.app.shengcai.ui.wallet.RechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AdArea;
import backend.Reply;
import drive.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class AdsListTest {

	@Test
	public void opensClosesDeletesAndPlaysRecordings() {
		AppDriver app = Ads.home();
		Ads.openList(app);
		// Opens the section of existing recordings; seeded recordings 303 and 304 must both be
		// listed before any row is touched.
		app.click("已有语音");
		assertTrue(Screens.shows(app, "303") && Screens.shows(app, "304"));
		app.click("303");
		// The positive button on 303's dialog opens it: activateStatus becomes 1 and the opening
		// fee is taken from the balance.
		app.clickDialogButton(AlertDialog.BUTTON_POSITIVE);
		assertEquals(1, Ads.radio(app, "303").getIntValue("activateStatus"));
		// Worked number: the seed balance of 20000 drops by exactly AdArea.OPEN_FEE, so the fee is
		// charged once and nothing else is charged.
		assertEquals(20000 - AdArea.OPEN_FEE, Ads.balance(app));
		app.click("302");
		app.clickDialogButton(AlertDialog.BUTTON_POSITIVE);
		// For 302 the same positive button leaves activateStatus at 0.
		assertEquals(0, Ads.radio(app, "302").getIntValue("activateStatus"));
		app.click("304");
		// The negative button discards the recording: a toast appears, the stored record is gone
		// and its row leaves the list.
		app.clickDialogButton(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("丢弃成功", app.toast());
		assertNull(Ads.radio(app, "304"));
		assertFalse(Screens.shows(app, "304"));

		TextView countdown = (TextView) app.current().findViewById(R.id.guanming_item_countTime);
		// Before playback the countdown text is empty.
		assertEquals("", countdown.getText().toString());
		app.click("guanming_item_start_btn");
		// Starting playback fetches the voice file through the radio/voiceFile route.
		assertTrue(app.server.requested().contains("radio/voiceFile"));
		// the recording played through: its countdown ran down to 0 and the end put the row back
		assertEquals("0秒", countdown.getText().toString());
		// When playback ends, the countdown is hidden again but keeps its last value.
		assertEquals(View.INVISIBLE, countdown.getVisibility());
		assertEquals(R.mipmap.pic_play_record,
				shadowOf(((ImageView) app.find("guanming_item_start_btn")).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void aRecordingListTheServerRefusedLoadsOnTheNextOpening() {
		AppDriver app = Ads.home();
		Ads.openList(app);
		try {
			// The recording list request now gets an error reply, so the section opens without
			// rows.
			app.server.on("radio/queryRadio", request -> Reply.error("1", "服务器异常"));
			app.click("已有语音");
			assertFalse(Screens.shows(app, "303"));
		} finally {
			// Puts AdArea's own routes back so the following clicks reach the normal list handler.
			app.server.area(AdArea.class).register(app.server);
		}
		app.click("已有语音");
		// The section is tapped twice so that it is opened anew; this time the list loads 303 and
		// 304.
		app.click("已有语音");
		assertTrue(Screens.shows(app, "303") && Screens.shows(app, "304"));
	}

	@Test
	public void offersRechargeWhenTheBalanceIsTooLow() {
		AppDriver app = Ads.home();
		// The balance is set to 100 straight in the server's store, below the opening fee.
		app.server.db.first("users", "userID", "1").put("balance", 100);
		Ads.openList(app);
		app.click("已有语音");
		app.click("303");
		app.clickDialogButton(AlertDialog.BUTTON_POSITIVE);
		assertTrue(Screens.dialogText(app).contains("余额不足"));
		// The refused payment leaves 303 inactive.
		assertEquals(0, Ads.radio(app, "303").getIntValue("activateStatus"));
		// The dialog's positive button leads to recharging.
		app.clickDialogButton(AlertDialog.BUTTON_POSITIVE);
		assertEquals(RechargeActivity.class, app.current().getClass());
	}

	@Test
	public void switchesTheGuanmingOffAndPutsTheSwitchBackOnCancel() {
		AppDriver app = Ads.home();
		Ads.openList(app);
		// Shows the state of guanming 301, which is open.
		app.click("guanming_state_yuyin");
		assertTrue(Screens.shows(app, "订单已开启滑动关闭"));
		app.click("toggleButton");
		assertTrue(Screens.dialogText(app).contains("是否确定关闭此广告"));
		// Cancelling the close dialog keeps 301 active and the open-state text on screen.
		app.clickDialogButton(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(Screens.shows(app, "订单已开启滑动关闭"));
		assertEquals(1, Ads.radio(app, "301").getIntValue("activateStatus"));
		// the switch is back on, so the next slide asks to close again
		app.click("toggleButton");
		assertTrue(Screens.dialogText(app).contains("是否确定关闭此广告"));
		// Confirming the second time stores activateStatus 0 and the state word switches to 关闭.
		app.clickDialogButton(AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, Ads.radio(app, "301").getIntValue("activateStatus"));
		assertFalse(Screens.shows(app, "订单已"));
		assertEquals("关闭", Screens.text(app, "guanming_state_word"));
	}

	@Test
	public void recordsAndUploadsANewRecording() {
		AppDriver app = Ads.home();
		Ads.openList(app);
		app.click("自己录制");
		app.click("record_button");
		// Records for 3000 ms of simulated time, then the second tap stops recording.
		app.advance(3000);
		app.click("record_button");
		app.click("play_button");
		// Playback is given 6000 ms so it finishes before the upload.
		app.advance(6000);
		app.click("上传");
		assertEquals("广告添加成功，广告审核中", app.toast());
		// After the upload, slogan 202 has four stored radios and the count label shows the same
		// 4; the upload button is gone.
		assertEquals(4, app.server.db.where("radios", "sloganID", "202").size());
		assertEquals("4", Screens.text(app, "weibiao_yuNum_txt"));
		assertFalse(Screens.shows(app, "上传"));
	}
}
