/*
 * Walks the channel application from Home: ticking the agreement, filling and checking the form,
 * and the test server's review, which can pass or reject it. Every test starts as the seed owner
 * of shop 11. applied chains the agreement and the form into one submitted application, which the
 * review tests then pass or reject through ChannelArea. Each stored channel record is found by
 * account 5001, and the balance is read from user 1 to check that the application fee is taken
 * only once.
 */
package com.fenberex.app.shengcai.ui.channel;

import static com.fenberex.app.shengcai.Screens.dialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.Screens;
import com.fenberex.app.shengcai.ui.HomeActivity;
import com.fenberex.app.shengcai.ui.wallet.RechargeActivity;

import backend.ChannelArea;
import drive.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Applying for a channel from Home: agreement, form, review by the backend, re-application. */
@RunWith(RobolectricTestRunner.class)
public class ChannelApplyTest {

	/** Home of the seed user with shop 11. */
	private static AppDriver home() {
		return Screens.open("1", "11", HomeActivity.class);
	}

	private static JSONObject channel(AppDriver app) {
		return app.server.db.first("channels", "accountID", "5001");
	}

	private static int balance(AppDriver app) {
		return app.server.db.first("users", "userID", "1").getIntValue("balance");
	}

	private static void fillForm(AppDriver app, String number, String keywords) {
		app.type("channelwr_channel_number", number);
		app.type("channelwr_channel_name_ed", "顺达电台");
		app.type("channelwr_key_ed", keywords);
		app.type("channelwr_zhubo_ed", "老顺");
		app.type("channelwr_channel_introduce_ed", "洗车美容资讯");
		app.type("channelwr_zhubo_introduce_ed", "从业十五年的洗车师傅");
	}

	/** From Home to a submitted application: agreement first, then the form. */
	private static AppDriver applied() {
		AppDriver app = home();
		app.click("我的微频道");
		app.click("openChannel_agree_txt");
		app.click("申请开通");
		fillForm(app, "shunda01", "洗车,打蜡");
		app.click("提交申请");
		return app;
	}

	@Test
	public void applyingNeedsTheAgreementAndLeavesAPendingPaidApplication() {
		AppDriver app = home();
		app.click("我的微频道");
		assertEquals(OpenChannelActivity.class, app.current().getClass());
		// The fans count is checked only after 2500 ms of simulated time have run.
		app.advance(2500);
		assertEquals("5", Screens.text(app, "openChannel_number_fans"));
		app.click("申请开通");
		// Applying before the agreement has been accepted is refused with a toast.
		assertEquals("先去同意协议才可以开通！", app.toast());
		// The agreement screen's 同意 button leads back to the opening screen, which then lets the
		// form open.
		app.click("openChannel_agree_content");
		assertEquals(AgreeRuleActivity.class, app.current().getClass());
		app.click("同意");
		assertEquals(OpenChannelActivity.class, app.current().getClass());
		app.click("申请开通");
		assertEquals(ChannelWriteActivity.class, app.current().getClass());
		fillForm(app, "shunda01", "洗车,打蜡");
		app.click("提交申请");

		assertEquals(HomeActivity.class, app.current().getClass());
		assertTrue(dialogText(app).contains("您的频道申请已经提交，请等待审核"));
		// The submitted application is stored as pending (checkStatus "0") under the typed name,
		// and APPLICATION_FEE is taken from the seed 20000.
		assertEquals("0", channel(app).getString("checkStatus"));
		assertEquals("顺达电台", channel(app).getString("name"));
		assertEquals(20000 - ChannelArea.APPLICATION_FEE, balance(app));
		app.clickDialogButton(AlertDialog.BUTTON_POSITIVE);
		// While review is pending, 我的微频道 only shows the waiting dialog again.
		app.click("我的微频道");
		assertTrue(dialogText(app).contains("请等待审核"));
	}

	@Test
	public void aRejectedApplicationShowsItsReasonsAndCanBeSentAgainWithoutANewFee() {
		AppDriver app = applied();
		// Rejects the application and gives two reasons.
		app.server.area(ChannelArea.class).review("shunda01", false, "频道名称与店铺不符", "主播介绍过于简单");
		app.click("我的微频道");
		assertEquals(ChannelWriteActivity.class, app.current().getClass());
		// The dialog puts each reason after a '|', while the reason field below joins them with a
		// space.
		assertTrue(dialogText(app).contains("群发频道未通过|频道名称与店铺不符|"));
		app.clickDialogButton(AlertDialog.BUTTON_POSITIVE);
		assertTrue(app.describe().contains("[channel_reason_txt] 频道名称与店铺不符 主播介绍过于简单"));

		int before = balance(app);
		// The application is sent again with a new number and empty keywords: it is pending again
		// under shunda02 and the balance does not change.
		fillForm(app, "shunda02", "");
		app.click("提交申请");
		assertEquals("0", channel(app).getString("checkStatus"));
		assertEquals("shunda02", channel(app).getString("number"));
		assertEquals(before, balance(app));
	}

	@Test
	public void aPassedApplicationOpensTheChannelHome() {
		AppDriver app = applied();
		// Passing the application makes 我的微频道 open the channel home with its title and fan count.
		// The channel number is saved in the app's preferences.
		app.server.area(ChannelArea.class).review("shunda01", true);
		app.click("我的微频道");
		assertEquals(ChannelActivity.class, app.current().getClass());
		String screen = app.describe();
		assertTrue(screen, screen.contains("[channell_title_txt] 顺达电台"));
		assertTrue(screen, screen.contains("[channel_fans_num] 5"));
		assertEquals("shunda01", Screens.prefs().getString("channelNumber", null));
	}

	@Test
	public void theFormIsCheckedFieldByFieldBeforeAnythingIsSent() {
		AppDriver app = home();
		Screens.open(app, ChannelWriteActivity.class);
		fillForm(app, "shunda01", "洗车");
		// Each case breaks one rule: an empty number or "shun" (4 characters) fails the length
		// check, six tags exceed five, and a 9-character tag exceeds 8.
		String[][] cases = { { "", "洗车", "频道编号长度大于5" }, { "shun", "洗车", "频道编号长度大于5" },
				{ "shunda01", "a,b,c,d,e,f", "最多由5个关键字标签" }, { "shunda01", "洗车,一二三四五六七八九", "单个关键字标签最长是8" } };
		for (String[] c : cases) {
			app.type("channelwr_channel_number", c[0]);
			app.type("channelwr_key_ed", c[1]);
			app.click("提交申请");
			assertTrue(c[0] + "/" + c[1], dialogText(app).contains(c[2]));
			app.clickDialogButton(AlertDialog.BUTTON_POSITIVE);
		}
		// With the keywords cleared, the check that fails is the 2-character host introduction. No
		// field failure sends an application request.
		app.type("channelwr_key_ed", "");
		app.type("channelwr_zhubo_introduce_ed", "师傅");
		app.click("提交申请");
		assertTrue(dialogText(app).contains("主播介绍长度大于5"));
		assertFalse(app.server.requested().contains("channel/applyMicroChannel"));
	}

	@Test
	public void aBalanceBelowTheFeeOffersARechargeAndStoresNothing() {
		AppDriver app = home();
		// The balance is set one below the fee, so submitting offers a recharge and no channel
		// record is stored.
		app.server.db.first("users", "userID", "1").put("balance", ChannelArea.APPLICATION_FEE - 1);
		Screens.open(app, ChannelWriteActivity.class);
		fillForm(app, "shunda01", "洗车");
		app.click("提交申请");
		assertTrue(dialogText(app).contains("余额不足"));
		assertEquals(null, channel(app));
		app.clickDialogButton(AlertDialog.BUTTON_POSITIVE);
		assertEquals(RechargeActivity.class, app.current().getClass());
	}
}
