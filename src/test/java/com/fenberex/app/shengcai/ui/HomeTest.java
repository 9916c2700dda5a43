package com.fenberex.app.shengcai.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.ui.channel.ChannelWriteActivity;
import com.fenberex.app.shengcai.ui.channel.OpenChannelActivity;
import com.fenberex.app.shengcai.ui.login.LoginActivity;
import com.fenberex.app.shengcai.ui.message.ShareMessageActivity;
import com.fenberex.app.shengcai.ui.message.UnShareMessageActivity;
import com.fenberex.app.shengcai.ui.shop.UnPassShopActivity;
import com.fenberex.app.shengcai.ui.wallet.WalletActivity;

import backend.ChannelArea;
import backend.HomeArea;
import cn.sharesdk.framework.Platform;
import drive.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	/** Home of the seed user with shop 11, its prefs written as login writes them. */
	private AppDriver home(AppDriver app) {
		RuntimeEnvironment.getApplication().getSharedPreferences("saveUserInfo", 0).edit()
				.putString("userID", "1").putString("accountID", "5001").commit();
		app.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
		return app;
	}

	private static String text(AppDriver app, String id) {
		return ((TextView) app.find(id)).getText().toString();
	}

	private static String unread(AppDriver app) {
		int n = 0;
		for (JSONObject message : app.server.db.where("messages", "userID", "1"))
			n += "0".equals(message.getString("isRead")) ? 1 : 0;
		return String.valueOf(n);
	}

	private static String dialogText(AppDriver app) {
		return String.join(" | ", AppDriver.texts(app.dialog().getWindow().getDecorView()));
	}

	private static String count(AppDriver app, String table) {
		return String.valueOf(app.server.db.where(table, "shopID", "11").size());
	}

	@Test
	public void loginLandsOnHomeFilledFromTheServerAndARefreshUpdatesIt() {
		AppDriver app = new AppDriver(false);
		app.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
		app.type("login_home_nameET", "13800000001");
		app.type("login_home_passwordET", "123456");
		app.click("login_at_home_commitTv");
		HomeActivity home = (HomeActivity) app.current();
		assertEquals("11", home.pendingUrl);
		assertEquals(app.server.db.first("users", "userID", "1").getString("balance"), text(app, "home_balance"));
		assertEquals(count(app, "listens"), text(app, "home_listen_total"));
		assertEquals(count(app, "shopFans"), text(app, "home_focus_total"));
		assertEquals(count(app, "pageViews"), text(app, "home_browse_total"));
		assertEquals(unread(app), text(app, "home_unread"));
		assertEquals(app.server.db.where("messages", "userID", "1").size(), home.measureListView.getCount());
		assertFalse(home.refreshLayout.isRefreshing());

		int listens = Integer.parseInt(text(app, "home_listen_today"));
		int fans = Integer.parseInt(text(app, "home_focus_today"));
		int views = Integer.parseInt(text(app, "home_browse_today"));
		HomeArea area = app.server.area(HomeArea.class);
		area.event("listens", "11");
		area.event("pageViews", "11");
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
		assertEquals("今天有车主收听了您的广告", home.sysMsgList.get(0).getMsgContent());
		assertFalse(home.refreshLayout.isRefreshing());
		assertEquals(0, home.sysMsgPage);
	}

	@Test
	public void theSpinnerStopsOnlyWhenAllSevenAnswersAreIn() {
		AppDriver app = home(new AppDriver(false));
		HomeActivity home = (HomeActivity) app.current();
		// a shop the server does not know: the page-view answer is an error and is not counted
		home.pendingUrl = "999";
		app.pull("home_refresh");
		assertEquals("服务器异常，请稍后再试", app.toast());
		assertTrue(home.refreshLayout.isRefreshing());
		assertTrue(home.sysMsgPage < 7);
	}

	@Test
	public void anUnverifiedShopGetsTheDialogThatLeadsToItsCorrection() {
		AppDriver app = new AppDriver(false);
		app.server.db.first("shops", "id", "11").put("isVerified", "0");
		home(app);
		assertEquals("11", RuntimeEnvironment.getApplication().getSharedPreferences("saveUserInfo", 0)
				.getString("shopID", null));
		assertTrue(dialogText(app).contains("您的店铺审核未通过，请前往修改店铺信息！"));
		app.clickDialogButton(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(UnPassShopActivity.class, app.current().getClass());

		AppDriver verified = home(new AppDriver(false));
		assertNull(verified.dialog());
	}

	@Test
	public void aTappedMessageIsMarkedReadAndOpensThePageOfItsJumpType() {
		AppDriver app = home(new AppDriver(false));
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
		app.click("share_wechat");
		assertEquals("分享成功", app.toast());
		Platform.ShareParams shared = Platform.shared.get(Platform.shared.size() - 1);
		assertEquals("http://www.company.example/more.html", shared.getUrl());
		app.back();

		app.pull("home_refresh");
		assertEquals(View.GONE, app.current().findViewById(com.fenberex.app.shengcai.R.id.home_unread).getVisibility());
	}

	@Test
	public void theChannelEntryOpensTheScreenOfTheChannelState() {
		AppDriver app = home(new AppDriver(false));
		app.click("home_channel");
		assertEquals(OpenChannelActivity.class, app.current().getClass());

		AppDriver pending = new AppDriver(false);
		JSONObject channel = new JSONObject();
		channel.put("accountID", "5001");
		channel.put("shopID", "11");
		channel.put("number", "shunda01");
		channel.put("name", "顺达电台");
		channel.put("checkStatus", "0");
		pending.server.db.insert("channels", channel);
		home(pending).click("home_channel");
		assertTrue(dialogText(pending).contains("您的频道审核已经成功提交，请等待审核哦"));
		pending.clickDialogButton(AlertDialog.BUTTON_POSITIVE);

		pending.server.area(ChannelArea.class).review("shunda01", false, "名称不合规");
		pending.click("home_channel");
		assertEquals(ChannelWriteActivity.class, pending.current().getClass());
		assertEquals("名称不合规", pending.current().getIntent().getStringExtra("cause"));
		assertEquals("shunda01", RuntimeEnvironment.getApplication().getSharedPreferences("saveUserInfo", 0)
				.getString("channelNumber", null));
	}
}
