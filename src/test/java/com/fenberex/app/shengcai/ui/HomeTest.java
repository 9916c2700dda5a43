/*
 * Checks the home screen against the replacement server's database. It covers the totals and today
 * counts shown after login, and how a pull-to-refresh picks up new events, follows and messages.
 * It also covers when the refresh spinner stops, what is kept in prefs about the shop, and which
 * page a tapped message opens. Expected values are computed from the tables for shop 11 and user 1
 * rather than written as constants, so they follow the seed data.
 */
package com.fenberex.app.shengcai.ui;

import static com.fenberex.app.shengcai.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.Screens;
import com.fenberex.app.shengcai.ui.login.LoginActivity;
import com.fenberex.app.shengcai.ui.message.ShareMessageActivity;
import com.fenberex.app.shengcai.ui.message.UnShareMessageActivity;
import com.fenberex.app.shengcai.ui.mine.MineActivity;
import com.fenberex.app.shengcai.ui.wallet.WalletActivity;

import backend.HomeArea;
import cn.sharesdk.framework.Platform;
import drive.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	/** Home of the seed user with shop 11, its prefs written as login writes them (the shop check adds shopID). */
	private static AppDriver home() {
		return Screens.open("1", null, HomeActivity.class);
	}

	/**
	 * Counts user 1's messages whose isRead is the string "0"; any other value, or a missing
	 * field, is not counted as unread.
	 */
	private static String unread(AppDriver app) {
		int n = 0;
		for (JSONObject message : app.server.db.where("messages", "userID", "1"))
			n += "0".equals(message.getString("isRead")) ? 1 : 0;
		return String.valueOf(n);
	}

	/**
	 * Number of rows with shopID 11 in the table, as decimal text to compare with a label.
	 */
	private static String count(AppDriver app, String table) {
		return String.valueOf(app.server.db.where(table, "shopID", "11").size());
	}

	@Test
	public void loginLandsOnHomeFilledFromTheServerAndARefreshUpdatesIt() throws InterruptedException {
		// Today counts are read, one event of each kind is added and each count must rise by
		// exactly one; a day change in between would reset them.
		Screens.awayFromMidnight();
		AppDriver app = new AppDriver(false);
		Screens.open(app, LoginActivity.class);
		app.type("login_home_nameET", "13800000001");
		app.type("login_home_passwordET", "123456");
		app.click("login_at_home_commitTv");
		HomeActivity home = (HomeActivity) app.current();
		assertEquals("11", home.shopId);
		assertEquals(app.server.db.first("users", "userID", "1").getString("balance"), text(app, "home_balance"));
		assertEquals(count(app, "listens"), text(app, "home_listen_total"));
		assertEquals(count(app, "shopFans"), text(app, "home_focus_total"));
		assertEquals(count(app, "pageViews"), text(app, "home_browse_total"));
		assertEquals(count(app, "couponReceipts"), text(app, "home_coupons_total"));
		assertEquals(unread(app), text(app, "home_unread"));
		assertEquals(app.server.db.where("messages", "userID", "1").size(), home.measureListView.getCount());
		assertFalse(home.refreshLayout.isRefreshing());
		// Platform.shared grows by one entry per share, so its size is taken before the click and
		// the new entry is read at that index.
		int shared = Platform.shared.size();
		app.click("home_share");
		assertEquals("分享成功", app.toast());
		assertEquals(shared + 1, Platform.shared.size());
		assertEquals(app.server.db.table("homeShare").getJSONObject(0).getString("shareUrl"),
				Platform.shared.get(shared).getUrl());

		// Today counts are taken from the labels, not from the database, so only the rise of one
		// after the refresh is checked.
		int listens = Integer.parseInt(text(app, "home_listen_today"));
		int fans = Integer.parseInt(text(app, "home_focus_today"));
		int views = Integer.parseInt(text(app, "home_browse_today"));
		HomeArea area = app.server.area(HomeArea.class);
		area.event("listens", "11");
		area.event("pageViews", "11");
		// Each area call adds one record that the refresh must pick up: a listen and a page view
		// for shop 11, a follow of shop 11, and a message for user 1.
		area.follow("11", "6100", "周先生");
		JSONObject param = new JSONObject();
		param.put("jumpType", "2");
		area.sendMessage("1", "3", "今天有车主收听了您的广告", param);
		app.pull("home_refresh");
		assertEquals(String.valueOf(listens + 1), text(app, "home_listen_today"));
		assertEquals(count(app, "listens"), text(app, "home_listen_total"));
		assertEquals(String.valueOf(fans + 1), text(app, "home_focus_today"));
		assertEquals(String.valueOf(views + 1), text(app, "home_browse_today"));
		assertEquals(unread(app), text(app, "home_unread"));
		// After the refresh the newly sent message is first in the message list.
		assertEquals("今天有车主收听了您的广告", home.sysMsgList.get(0).getMsgContent());
		assertFalse(home.refreshLayout.isRefreshing());
		// Once every answer of the refresh has come in, the spinner is off and the counter of
		// finished answers reads zero again.
		assertEquals(0, home.finishedRequests);
	}

	@Test
	public void theSpinnerStopsOnlyWhenAllSevenAnswersAreIn() {
		AppDriver app = home();
		HomeActivity home = (HomeActivity) app.current();
		// a shop the server does not know: the page-view answer is an error and is not counted
		home.shopId = "999";
		app.pull("home_refresh");
		assertEquals("服务器异常，请稍后再试", app.toast());
		assertTrue(home.refreshLayout.isRefreshing());
		// With six of the seven answers counted, the counter stays at 6 and the spinner keeps
		// turning; the toast is the error the screen shows for the failed answer.
		assertEquals(6, home.finishedRequests);
	}

	@Test
	public void aVerifiedShopIsKeptForTheOtherScreensWithoutADialog() {
		AppDriver app = home();
		// The shop check writes shopID 11 even though the prefs were set up with a null shopID.
		assertEquals("11", Screens.prefs().getString("shopID", null));
		assertNull(app.dialog());
	}

	@Test
	public void aUserWithoutAShopStaysOnHomeAndReachesMine() {
		// Seed user 2 has no shop: no shopID is written, no move away from home happens, and the
		// bottom tab still opens Mine.
		AppDriver app = Screens.open("2", null, HomeActivity.class);
		assertNull(Screens.prefs().getString("shopID", null));
		app.click("我的");
		assertEquals(MineActivity.class, app.current().getClass());
	}

	@Test
	public void aTappedMessageIsMarkedReadAndOpensThePageOfItsJumpType() {
		AppDriver app = home();
		// This message leaves the user on home, yet it is still marked read on the server (isRead
		// becomes "1").
		app.click("有车主领取了您的优惠券");
		assertEquals(HomeActivity.class, app.current().getClass());
		assertEquals("1", app.server.db.first("messages", "id", "104").getString("isRead"));

		app.click("充值成功，您的账户余额已更新");
		assertEquals(WalletActivity.class, app.current().getClass());
		app.back();

		app.click("系统通知：新版本已上线，欢迎体验");
		assertEquals(UnShareMessageActivity.class, app.current().getClass());
		assertEquals("系统通知：新版本已上线，欢迎体验", text(app, "unshare_content"));
		app.back();

		app.click("邀请好友使用声财，一起让车主听见你的店");
		assertEquals(ShareMessageActivity.class, app.current().getClass());
		assertEquals("声财邀请", text(app, "share_title"));
		int shared = Platform.shared.size();
		app.click("share_wechat");
		assertEquals("分享成功", app.toast());
		assertEquals(shared + 1, Platform.shared.size());
		assertEquals("http://www.company.example/more.html", Platform.shared.get(shared).getUrl());
		app.back();

		// After the taps above, a refresh leaves no unread count, so the badge is gone.
		app.pull("home_refresh");
		assertEquals(View.GONE, app.current().findViewById(com.fenberex.app.shengcai.R.id.home_unread).getVisibility());
	}

	@Test
	public void theMessagePagesAreToldTheKindByTheMessageType() {
		AppDriver app = home();
		HomeArea area = app.server.area(HomeArea.class);
		JSONObject param = new JSONObject();
		param.put("jumpType", "2");
		area.sendMessage("1", "2", "您的余额即将用完", param);
		JSONObject share = new JSONObject();
		share.put("jumpType", "3");
		share.put("shareTitle", "充值有礼");
		area.sendMessage("1", "2", "充值有礼，分享给好友", share);
		app.pull("home_refresh");
		for (String message : new String[] { "您的余额即将用完", "充值有礼，分享给好友", "系统通知：新版本已上线，欢迎体验" }) {
			app.click(message);
			// The two messages sent with a jumpType param open a page whose intent carries
			// discountOrSysMsg "1"; the seed system notice carries "2".
			assertEquals(message.startsWith("系统") ? "2" : "1", app.current().getIntent().getStringExtra("discountOrSysMsg"));
			app.back();
		}
	}
}
