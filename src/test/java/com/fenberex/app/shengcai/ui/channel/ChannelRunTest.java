/*
 * Runs the passed channel of seed account 7 (shop 17, channel kuaixiu01, account 5007). It covers
 * the counts on the channel home, paging and playing its programs, recording and sending voice
 * messages, the daily quota and the fans list. sent inserts programs straight into the server's
 * channelRadios store. Tests write these, or listen and favour records, before opening the channel
 * home, so the screen loads them. rows and arrow read the program list's size and the fans arrow
 * drawable. Tests that replace server routes re-register ChannelArea in finally.
 */
package com.fenberex.app.shengcai.ui.channel;

import static com.fenberex.app.shengcai.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.Screens;
import com.fenberex.app.shengcai.ui.HomeActivity;

import backend.ChannelArea;
import backend.Reply;
import drive.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Running a passed channel (seed account 13800000007, channel kuaixiu01): stats, programs, voice messages, fans. */
@RunWith(RobolectricTestRunner.class)
public class ChannelRunTest {

	private static AppDriver channelHome() {
		AppDriver app = Screens.open("7", "17", HomeActivity.class);
		app.click("我的微频道");
		assertEquals(ChannelActivity.class, app.current().getClass());
		return app;
	}

	private static String today() {
		// The current time, formatted the way the stored records are, so that records made with it
		// count for today.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	private static void sent(AppDriver app, String keyWord, String sendTime) {
		JSONObject radio = new JSONObject();
		radio.put("id", app.server.db.nextId());
		radio.put("accountID", "5007");
		radio.put("channelNumber", "kuaixiu01");
		radio.put("keyWord", keyWord);
		radio.put("sendTime", sendTime);
		app.server.db.insert("channelRadios", radio);
	}

	private static int rows(AppDriver app) {
		return ((ListView) app.find("channel_listView")).getAdapter().getCount();
	}

	private static int arrow(AppDriver app) {
		return shadowOf(((ImageView) app.find("channel_fans_state")).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void theChannelHomeCountsTodayAndInAllAndPagesItsPrograms() throws InterruptedException {
		// Screens.awayFromMidnight runs before any record made with today() is written.
		Screens.awayFromMidnight();
		AppDriver app = Screens.open("7", "17", HomeActivity.class);
		for (int i = 0; i < 11; i++)
			sent(app, "旧节目" + i, "2026-10-0" + (i % 9 + 1) + " 10:00:00");
		JSONObject listen = new JSONObject();
		listen.put("radioID", "71");
		listen.put("channelNumber", "kuaixiu01");
		listen.put("listenerAccountID", "9003");
		listen.put("createTime", today());
		// One listen and one favour made today feed the day counts on the channel home.
		app.server.db.insert("channelListens", listen);
		JSONObject favour = new JSONObject();
		favour.put("receiverAccountID", "5007");
		favour.put("senderAccountID", "9003");
		favour.put("createTime", today());
		app.server.db.insert("channelFavours", favour);

		app.click("我的微频道");
		String screen = app.describe();
		for (String shown : new String[] { "[channell_title_txt] 快修电台", "[channel_text_fansnum] 1",
				"[channel_text_newnum] 4", "[channel_fans_num] 3", "[channel_today_point] 1", "[channel_nums_point] 3",
				"[wait_title_txt] 本周补胎半价", "[wait_fansNums_txt] 3" })
			assertTrue(shown + " in\n" + screen, screen.contains(shown));
		// The fans arrow points down on the first visit and up on the next one.
		assertEquals(R.mipmap.fans_arrow_down, arrow(app));
		// a tap plays the program, counting its seconds down; the next one stops it
		app.click("wait_play_image");
		((ChannelActivity) app.current()).adapter.notifyDataSetChanged();
		app.advance(2000);
		// After 2000 ms of playing, the countdown reads 3秒; the second tap stops playback, hides
		// the countdown and restores the play icon.
		assertEquals("3秒", text(app, "wait_playTime_txt"));
		app.click("wait_play_image");
		assertEquals(View.GONE, app.current().findViewById(R.id.wait_playTime_txt).getVisibility());
		assertEquals(R.mipmap.pic_play_record, shadowOf(((ImageView) app.find("wait_play_image")).getDrawable()).getCreatedFromResId());
		assertEquals(10, rows(app));
		// The first page holds 10 rows, loading more brings 13, and a refresh goes back to 10.
		Screens.pullUp(app, "channel_listView", "channel_message_list");
		assertEquals(13, rows(app));
		app.pull("channel_message_list");
		assertEquals(10, rows(app));

		app.click("返回");
		app.click("我的微频道");
		assertEquals(R.mipmap.fans_arrow_up, arrow(app));
	}

	@Test
	public void aRecordedVoiceMessageIsSentAndShowsInThePrograms() throws Exception {
		AppDriver app = channelHome();
		app.click("我要写信");
		assertEquals(AddMessageActivity.class, app.current().getClass());
		app.type("addMessage_content_txt", "周末洗车八折");
		// The topic counter counts characters: 周末洗车八折 gives 6字.
		assertEquals("6字", text(app, "addMessage_num_txt"));
		app.click("addMessage_start_btn");
		app.advance(3000);
		app.click("addMessage_start_btn");
		app.click("addMessage_try_btn");
		// While the test playback runs, the button shows the stop icon; the second tap stops it
		// before sending.
		assertEquals(R.mipmap.pic_play_stop, shadowOf(app.find("addMessage_try_btn").getBackground()).getCreatedFromResId());
		app.click("addMessage_try_btn");
		app.click("发送");
		assertEquals("发送成功", app.toast());
		assertEquals(ChannelActivity.class, app.current().getClass());

		JSONObject radio = app.server.db.first("channelRadios", "keyWord", "周末洗车八折");
		assertEquals("kuaixiu01", radio.getString("channelNumber"));
		// The stored url serves the uploaded file, which must begin with the six-byte AMR header.
		try (InputStream voice = new URL(radio.getString("url")).openStream()) {
			byte[] head = new byte[6];
			assertEquals(6, voice.read(head));
			assertEquals("#!AMR\n", new String(head, "US-ASCII"));
		}
		// A refresh shows the new message among the programs.
		app.pull("channel_message_list");
		assertTrue(app.describe().contains("[wait_title_txt] 周末洗车八折"));
	}

	@Test
	public void aRecordingOutlivesTheScreensRecreation() {
		AppDriver app = channelHome();
		app.click("我要写信");
		app.click("addMessage_start_btn");
		app.advance(2000);
		app.click("addMessage_start_btn");
		AddMessageActivity add = (AddMessageActivity) app.current();
		Bundle saved = new Bundle();
		// The saved state is handed to a newly built AddMessageActivity, which must keep the
		// recording path and be able to play it.
		add.onSaveInstanceState(saved);
		AddMessageActivity again = Robolectric.buildActivity(AddMessageActivity.class).setup(saved).get();
		assertEquals(add.recordPath, again.recordPath);
		again.findViewById(R.id.addMessage_try_btn).performClick();
		assertEquals(R.mipmap.pic_play_stop, shadowOf(again.findViewById(R.id.addMessage_try_btn).getBackground()).getCreatedFromResId());
	}

	@Test
	public void theChannelHomeTakesTheServersRefusals() {
		AppDriver app = Screens.open("7", "17", HomeActivity.class);
		try {
			// Both channel-home requests fail with no message; the refresh indicator must still
			// stop and 返回 must still reach Home.
			app.server.on("channel/queryYesInfoTodayFavour", request -> Reply.error("1", null));
			app.server.on("channel/pageQueryChannelRadio", request -> Reply.error("1", null));
			app.click("我的微频道");
			app.pull("channel_message_list");
			assertFalse(((SwipeRefreshLayout) app.find("channel_message_list")).isRefreshing());
			app.click("返回");
			assertEquals(HomeActivity.class, app.current().getClass());
		} finally {
			app.server.area(ChannelArea.class).register(app.server);
		}
	}

	@Test
	public void theDailyQuotaIsKeptByTheScreensAndByTheServer() throws InterruptedException {
		Screens.awayFromMidnight();
		AppDriver app = Screens.open("7", "17", HomeActivity.class);
		// Two programs already sent today leave room for one more when the write screen opens.
		sent(app, "今天一", today());
		sent(app, "今天二", today());
		app.click("我的微频道");
		app.click("我要写信");
		app.type("addMessage_content_txt", "第三条");
		app.click("addMessage_start_btn");
		app.advance(1000);
		app.click("addMessage_start_btn");
		// A third program is stored server-side after the screen opened, so the server refuses
		// this send. The screen stays open and nothing is stored under 第三条.
		sent(app, "别处发的第三条", today());
		app.click("发送");
		assertEquals(AddMessageActivity.class, app.current().getClass());
		assertEquals(null, app.server.db.first("channelRadios", "keyWord", "第三条"));

		app.click("返回");
		app.click("返回");
		app.click("我的微频道");
		// With three sent today, tapping the quota-used text leaves both the channel home and the
		// fans list where they are.
		app.click("今日的机会已经用完了");
		assertEquals(ChannelActivity.class, app.current().getClass());
		app.click("粉丝（查看）");
		app.click("今日的机会已经用完了");
		assertEquals(MyFansActivity.class, app.current().getClass());
	}

	@Test
	public void theFansListShowsEachFanWithCouponsViewsAndListensAndCallsThem() {
		AppDriver app = channelHome();
		app.click("粉丝（查看）");
		assertEquals(MyFansActivity.class, app.current().getClass());
		String screen = app.describe();
		// The first fan's row is matched as a whole: name, time, then the coupon, shop-view and
		// listen counts.
		assertTrue(screen, screen.contains(String.join("\n  ", "[item_fans_name] 李师傅", "[item_fans_time] 2026-11-02 10:20:00",
				"领券 ", "[item_cards_num] 2", "看店 ", "[item_search_shop] 15", "收听 ", "[item_listene_brodcast] 2")));
		assertEquals(3, ((ListView) app.find("fans_check_listview")).getAdapter().getCount());
		// 召唤粉丝 opens the message writer.
		app.click("召唤粉丝");
		assertEquals(AddMessageActivity.class, app.current().getClass());
	}

	@Test
	public void aMessageNeedsATopicAndARecording() {
		AppDriver app = channelHome();
		app.click("我要写信");
		// A missing topic is refused before a missing recording, and neither sends a
		// channel/addChannelRadio request.
		app.click("发送");
		assertEquals("语音主题不能为空哦", app.toast());
		app.type("addMessage_content_txt", "周末洗车八折");
		app.click("发送");
		assertEquals("录音内容不能为空哦", app.toast());
		assertTrue(!app.server.requested().contains("channel/addChannelRadio"));

		// a recording stops by itself at 30 s, and is kept
		app.click("addMessage_start_btn");
		// Recording runs for 31000 ms, past the 30 s cap, so it has stopped by itself with a full
		// progress bar and the path kept.
		app.advance(31000);
		AddMessageActivity add = (AddMessageActivity) app.current();
		assertFalse(add.recording);
		assertEquals(add.progressBar.getMax(), add.progressBar.getProgress());
		assertNotNull(add.recordPath);
	}

	@Test
	public void thePersonalChannelOpensOnlyOnceTheAgreementIsTicked() {
		AppDriver app = new AppDriver(false);
		Screens.open(app, ApplyChannelActivity.class);
		app.click("申请开通");
		assertEquals("开通个人宣传频道需要同意相关协议！", app.toast());
		// Ticking the agreement icon is what lets the second 申请开通 open the personal channel.
		app.click("channel_at_apply_agreeIv");
		app.click("申请开通");
		assertEquals(PersonChannelActivity.class, app.current().getClass());
	}
}
