/*
 * Checks limits that the ads screens enforce: how long a recording may run, how many recordings
 * one slogan may hold, refusal of sensitive words, and how long a trailer text may be. Each test
 * except the trailer one starts from Ads.home as the seed shop owner. The tests compare the screen
 * with records in the test server's store.
 */
package com.fenberex.app.shengcai.ui.advertise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.Screens;
import com.fenberex.app.shengcai.ui.broadcast.TrailerBroastActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import drive.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class AdsRulesTest {

	@Test
	public void recordingsStopByThemselvesAtEightSeconds() {
		AppDriver app = Ads.home();
		app.click("投放广告");
		app.click("选择尾标广告");
		app.click("addWeibiao_start_btn");
		// 9000 ms runs past the 8000 ms cap: recording has stopped by itself, the file path is
		// kept and the progress bar is full at 8000.
		app.advance(9000);
		AddWeibiaoActivity weibiao = (AddWeibiaoActivity) app.current();
		assertFalse(weibiao.isRecording);
		assertNotNull(weibiao.recordPath);
		assertEquals(8000, weibiao.progressBar.getProgress());
		app.back();
		Ads.openList(app);
		app.click("自己录制");
		app.click("record_button");
		// The list's own recorder is run for 12000 ms. Its timer then reads 0秒, the record
		// button's tag is cleared and the complete button carries one.
		app.advance(12000);
		assertEquals("0秒", ((TextView) app.current().findViewById(R.id.show_time)).getText().toString());
		assertNull(app.current().findViewById(R.id.record_button).getTag());
		assertNotNull(app.current().findViewById(R.id.complete_button).getTag());
	}

	@Test
	public void aSloganHoldsAtMostSixRecordings() {
		AppDriver app = Ads.home();
		Ads.openList(app);
		// Adds three recordings for slogan 202. With the three that slogan already holds (an
		// upload elsewhere makes four), this reaches the limit of six.
		for (int i = 0; i < 3; i++) {
			JSONObject radio = new JSONObject();
			radio.put("id", app.server.db.nextId());
			radio.put("sloganID", "202");
			radio.put("activateStatus", 3);
			app.server.db.insert("radios", radio);
		}
		app.click("自己录制");
		app.click("record_button");
		app.advance(2000);
		app.click("record_button");
		app.click("上传");
		// The server refuses the seventh upload, so the count stays at 6.
		assertEquals("服务器异常", app.toast());
		assertEquals(6, app.server.db.where("radios", "sloganID", "202").size());
		app.back();
		Ads.openList(app);
		app.click("自己录制");
		app.click("record_button");
		// Once six are stored, the recorder refuses to start, and the toast names the limit.
		assertEquals("共可以投6个哦", app.toast());
	}

	@Test
	public void sensitiveWordsAreRefused() {
		AppDriver app = Ads.home();
		app.click("投放广告");
		app.click("选择冠名广告");
		app.type("adGuanming_content_edit", "最好洗车");
		// While the content field still has focus, 完成 keeps the screen and no slogan is stored.
		app.click("完成");
		assertEquals(AdGuanmingActivity.class, app.current().getClass());
		assertNull(app.server.db.first("slogans", "text", "最好洗车"));
		app.current().findViewById(R.id.adGuanming_content_edit).clearFocus();
		app.settle();
		// Only after the focus is cleared and pending work has settled does 完成 show the
		// sensitive-words toast.
		app.click("完成");
		assertEquals("输入的文本有敏感词汇，请重新输入", app.toast());
	}

	@Test
	public void trailerTextsStopAtThirtyCharacters() {
		AppDriver app = new AppDriver(false);
		app.start(new Intent(RuntimeEnvironment.getApplication(), TrailerBroastActivity.class));
		// 33 characters are typed. The counter stops at 30/30, and the next page shows the first
		// 30, ending in 欢; 迎光临 is dropped.
		app.type("broast_at_trailer_infoOfADEt", "顺达汽车美容冬季大促销活动开始啦，洗车打蜡保养一律八折优惠欢迎光临");
		assertTrue(Screens.shows(app, "30/30字"));
		app.click("下一步");
		assertTrue(Screens.shows(app, "顺达汽车美容冬季大促销活动开始啦，洗车打蜡保养一律八折优惠欢"));
	}
}
