/*
 * Walks through the advertising screens: choosing and filling in a guanming ad, recording and
 * submitting a weibiao ad, re-recording a rejected recording, and reading a slogan's order data.
 * It checks both what the screens show and what the replacement server stores. One test drives the
 * two sound players directly. It covers starting a new clip after each end, playing with no
 * network or a failing source, and a clip whose length is not a whole number of seconds.
 */
package com.fenberex.app.shengcai.ui.advertise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.Screens;
import com.fenberex.app.shengcai.ui.HomeActivity;
import com.fenberex.app.shengcai.util.soundrecord.SoundMediaPlayer;
import com.fenberex.app.shengcai.util.soundrecord.SoundRecorPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

import drive.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class AdMakersTest {

	@Test
	public void makesAGuanmingAd() {
		AppDriver app = Ads.home();
		app.click("投放广告");
		assertTrue(Screens.shows(app, "顺达洗车提醒您，前方500米有摄像头，请低速行驶"));
		app.click("type_guanming_try_text");
		assertEquals("5秒", Screens.text(app, "type_guanming_time_text"));
		app.click("选择冠名广告");
		assertEquals(AdGuanmingActivity.class, app.current().getClass());
		app.type("adGuanming_content_edit", "顺达车行");
		assertTrue(Screens.shows(app, "4/6字") && Screens.shows(app, "顺达车行提醒您，前方有人行道，小心熊孩子"));
		app.click("adGuanming_listen_two");
		assertEquals("4秒", Screens.text(app, "adGuanming_time_two"));
		app.click("完成");
		assertEquals("添加成功", app.toast());
		assertEquals(HomeActivity.class, app.current().getClass());
		Ads.openList(app);
		assertTrue(Screens.shows(app, "顺达车行"));
	}

	/**
	 * Three listens are started back to back; after 1 s the third label reads 3秒, so only one
	 * second has been taken off its four.
	 */
	@Test
	public void aListenStartedRightAfterAStopCountsDownOnce() {
		AppDriver app = Screens.open("1", "11", AdGuanmingActivity.class);
		app.type("adGuanming_content_edit", "顺达车行");
		app.click("adGuanming_listen_one");
		app.click("adGuanming_listen_two");
		app.click("adGuanming_listen_three");
		app.advance(1000);
		assertEquals("3秒", Screens.text(app, "adGuanming_time_three"));
	}

	@Test
	public void thePlayersTakeTheNextClipAfterEveryEnd() {
		AppDriver app = Screens.open("1", "11", TypeChooseActivity.class);
		Activity screen = app.current();
		SoundMediaPlayer player = new SoundMediaPlayer(screen);
		player.resetViews(new TextView(screen), new ImageView(screen));
		// play returns the length in ms of the clip it starts, 5000 here, and 0 when it cannot
		// play, as with no active network or a source that throws IOException below.
		assertEquals(5000, player.play("http://app2.example/a.amr"));
		// 6 s runs past the end of the 5 s clip, so the next play starts after a completion; the
		// one after that follows closeMediaPlayer.
		app.advance(6000);
		assertEquals(5000, player.play("http://app2.example/b.amr"));
		player.closeMediaPlayer();
		assertEquals(5000, player.play("http://app2.example/c.amr"));
		player.stop();
		ConnectivityManager net = (ConnectivityManager) screen.getSystemService(Activity.CONNECTIVITY_SERVICE);
		NetworkInfo online = net.getActiveNetworkInfo();
		// The active network is removed and then put back, so only that one play sees no
		// connection.
		shadowOf(net).setActiveNetworkInfo(null);
		assertEquals(0, player.play("http://app2.example/d.amr"));
		shadowOf(net).setActiveNetworkInfo(online);
		ShadowMediaPlayer.addException(DataSource.toDataSource("http://app2.example/e.amr"), new IOException("unreachable"));
		assertEquals(0, player.play("http://app2.example/e.amr"));
		assertEquals(5000, player.play("http://app2.example/f.amr"));
		player.stop();
		// a clip of 5.5 s shows 0秒 while it still plays its last half second
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5500, 0));
		player.resetViews(new TextView(screen), new ImageView(screen));
		player.play("http://app2.example/g.amr");
		// 5.2 s into the 5.5 s clip the label already shows 0秒 while the clip still plays;
		// starting the next clip then returns its full 5500.
		app.advance(5200);
		assertEquals(5500, player.play("http://app2.example/h.amr"));
		SoundRecorPlayer recorPlayer = new SoundRecorPlayer();
		recorPlayer.play("http://app2.example/i.amr", new ProgressBar(screen), new TextView(screen));
		// The recorder player runs past its 5.5 s clip and is then closed, with time moved on
		// afterwards; no assertion follows, so these steps only have to run without throwing.
		app.advance(5700);
		recorPlayer.closeMediaPlayer();
		app.advance(1000);
	}

	@Test
	public void recordsAndSubmitsAWeibiaoAd() {
		AppDriver app = Ads.home();
		app.click("投放广告");
		app.click("选择尾标广告");
		app.type("addWeibiao_content_edit", "顺达汽车美容冬季八折");
		app.click("addWeibiao_start_btn");
		app.advance(3000);
		// The second press ends a 3 s recording; try then plays it back for 6 s before 完成 submits
		// it.
		app.click("addWeibiao_start_btn");
		app.click("addWeibiao_try_btn");
		app.advance(6000);
		app.click("完成");
		assertEquals("添加成功", app.toast());
		assertEquals(HomeActivity.class, app.current().getClass());
		JSONObject slogan = app.server.db.first("slogans", "text", "顺达汽车美容冬季八折");
		// The weibiao slogan is stored with type "1". Its radio is at activateStatus 3, and the
		// uploaded file's content is longer than 100 characters, so the recording reached the
		// server.
		assertEquals("1", slogan.getString("type"));
		JSONObject radio = app.server.db.first("radios", "sloganID", slogan.getString("id"));
		assertEquals(3, radio.getIntValue("activateStatus"));
		assertTrue(app.server.db.file(radio.getString("url")).getString("content").length() > 100);
	}

	@Test
	public void reRecordsARejectedRecording() {
		AppDriver app = Ads.home();
		Ads.openList(app);
		app.click("已有语音");
		// Tapping row 304 opens a dialog with the rejection reason; its positive button leads to
		// re-recording.
		app.click("304");
		assertTrue(Screens.dialogText(app).contains("广告广告语304,录音不清晰"));
		app.clickDialogButton(AlertDialog.BUTTON_POSITIVE);
		assertEquals(AlterWeibiaoActivity.class, app.current().getClass());
		assertTrue(Screens.shows(app, "录音不清晰 背景噪音过大"));
		app.click("alterPro_start_btn");
		app.advance(9000);
		app.click("alterPro_try_btn");
		// After 9 s of recording, pressing try leaves no 正在录音 on screen, so try also ended the
		// recording.
		assertFalse(Screens.shows(app, "正在录音"));
		app.advance(6000);
		app.click("完成");
		assertEquals("添加成功", app.toast());
		assertEquals(AdverMateriaActivity.class, app.current().getClass());
		JSONObject radio = Ads.radio(app, "304");
		assertEquals(3, radio.getIntValue("activateStatus"));
		// Re-recording returns to the ad list, and the radio is back at activateStatus 3 with its
		// rejection reason emptied.
		assertEquals("", radio.getString("reason"));
	}

	@Test
	public void showsTheOrderDataOfASlogan() {
		AppDriver app = Ads.home();
		Ads.openList(app);
		app.click("guanming_orderdata_image");
		assertEquals(OrderDetailDataActivity.class, app.current().getClass());
		assertTrue(Screens.shows(app, "[orderDetail_listenrNum_Tv] 95") && Screens.shows(app, "[orderDetail_saveNum_Tv] 7"));
		assertTrue(Screens.shows(app, "[detail_transformNum_txt] 7%"));
		app.click("301");
		app.advance(1000);
		// Tapping row 301 and waiting 1 s makes exactly one queryEverydayRelease request.
		assertEquals(1, app.server.requested().stream().filter("radio/queryEverydayRelease"::equals).count());
		assertTrue(Screens.shows(app, "[detai_time_child] 2026-12-01") && Screens.shows(app, "[detail_transform_child] 9%"));
		// The header with its back arrow leads from the order data back to the ad list.
		app.click("‹ 订单详情");
		assertEquals(AdverMateriaActivity.class, app.current().getClass());
	}
}
