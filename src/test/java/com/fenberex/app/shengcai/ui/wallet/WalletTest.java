/*
 * Checks the wallet screens as user 1 with shop 11: the month summary and bills, a bill's details,
 * the recharge amount rules and the pay page, plus the RSA helper behind the pay request. Screen
 * text is read by id through Screens.text or as the whole window's list from AppDriver.texts,
 * whose entries carry the view id in brackets, as in [wallet_bill_date] 2026-11-18. Backend state
 * is checked in the costRecords and users tables and in the request log.
 */
package com.fenberex.app.shengcai.ui.wallet;

import static com.fenberex.app.shengcai.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.Screens;
import com.fenberex.app.shengcai.ui.HomeActivity;
import com.fenberex.app.shengcai.util.RSAUtil;
import com.fenberex.app.shengcai.widget.DatePickDialog;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import backend.WalletArea;
import drive.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * 钱包：月度收支与账单、账单详情、充值到支付页（支付替身不付款），以及相关规则
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

	/** 以用户1（店铺11）登录后保存的信息打开一个页面 */
	private AppDriver open(Class<? extends Activity> screen) {
		return Screens.open("1", "11", screen);
	}

	private void pickMonth(AppDriver app, int year, int month) {
		// The picker's month is zero-based, so November 2026 is set as 2026, 10, day 1 before the
		// positive button confirms it.
		app.click("wallet_select_month_ll");
		((DatePickDialog) app.dialog()).getDatePicker().updateDate(year, month - 1, 1);
		app.clickDialogButton(AlertDialog.BUTTON_POSITIVE);
	}

	private List<String> texts(AppDriver app) {
		return AppDriver.texts(app.current().getWindow().getDecorView());
	}

	@Test
	public void theWalletMessageOpensTheMonthsBillsAndABillsDetails() {
		AppDriver app = open(HomeActivity.class);
		app.click("充值成功，您的账户余额已更新");
		assertEquals(WalletActivity.class, app.current().getClass());
		// User 1 starts with a balance of 20000.
		assertEquals("20000", text(app, "wallet_balance"));
		assertEquals("我是土豪", text(app, "wallet_balance_tv"));

		// Several months are picked in a row, so the list must be rebuilt on each pick rather than
		// added to.
		pickMonth(app, 2026, 8);
		pickMonth(app, 2026, 9);
		pickMonth(app, 2026, 11);
		assertEquals("11", text(app, "wallet_month"));
		assertEquals("3500", text(app, "wallet_expend"));
		assertEquals("10000", text(app, "wallet_income"));
		assertTrue(texts(app).contains("[wallet_bill_date] 2026-11-18"));
		// 先后选过的空月份的提示都不留在账单上
		assertFalse(texts(app).contains("您还没有任何消费记录哦~"));
		ListView bills = (ListView) app.find("wallet_bill_listView");
		// November holds three bills, and the one at position 2 shares its day with the one
		// before.
		assertEquals(3, bills.getAdapter().getCount());
		// 与上一条同一天的账单不再显示日期
		View sameDay = bills.getAdapter().getView(2, null, bills);
		assertEquals(View.GONE, sameDay.findViewById(R.id.wallet_bill_date).getVisibility());

		// Clicking a bill by its description opens its details, where a paid bill shows no pay
		// button.
		app.click("投放广告语");
		assertEquals(BillDetailsActivity.class, app.current().getClass());
		assertEquals("500财币", text(app, "bill_wealth_tv"));
		assertEquals("2026-11-03 16:40:00", text(app, "bill_createTime_tv"));
		assertEquals(View.GONE, app.current().findViewById(R.id.bill_pay_btn).getVisibility());
	}

	@Test
	public void theMonthSumsWhatWasChargedAndCreditedAndAnEmptyMonthSaysSo() throws InterruptedException {
		Screens.awayFromMidnight();
		AppDriver app = new AppDriver(false);
		// the month holds only what this test charges and credits, whatever the clock says
		app.server.db.table("costRecords").clear();
		// On the cleared table: expend 500, income 40000, balance 20000 - 500 + 40000 = 59500.
		app.server.db.charge("1", 500, "投放广告语");
		app.server.area(WalletArea.class).credit("1", 40000, "充值");
		// Logging in after the records are written means the wallet loads them on open.
		Screens.loggedIn(app, "1", "11");
		Screens.open(app, WalletActivity.class);
		assertEquals("500", text(app, "wallet_expend"));
		assertEquals("40000", text(app, "wallet_income"));
		assertEquals("59500", text(app, "wallet_balance"));
		assertEquals("财富充值", text(app, "wallet_balance_tv"));
		assertTrue(texts(app).contains("[wallet_bill_describe] 投放广告语"));

		// September holds none of these records, so it shows zero spent, the empty hint and no
		// bill rows.
		pickMonth(app, 2026, 9);
		assertEquals("0", text(app, "wallet_expend"));
		assertTrue(texts(app).contains("您还没有任何消费记录哦~"));
		assertFalse(texts(app).stream().anyMatch(t -> t.startsWith("[wallet_bill_describe]")));
	}

	@Test
	public void aRechargeOpensThePayPageAndStaysUnpaid() {
		AppDriver app = open(WalletActivity.class);
		// Counted first, so the end can show the unpaid trip added no credit record.
		int credits = app.server.db.where("costRecords", "inOrOut", "1").size();
		app.click("wallet_recharge");
		app.type("recharge_money", "50");
		app.click("recharge_sure");
		assertEquals(PayActivity.class, app.current().getClass());
		String url = shadowOf((WebView) app.find("problem_webView")).getLastLoadedUrl();
		assertTrue(url.startsWith("https://pay.example/index.php/consume?sign="));

		// Leaving without paying goes home with the balance unchanged on screen and in the users
		// row, and no pay callback is requested.
		app.click("tv_home_back");
		assertEquals(HomeActivity.class, app.current().getClass());
		assertEquals("20000", text(app, "home_balance"));
		assertEquals(20000, app.server.db.first("users", "userID", "1").getIntValue("balance"));
		assertFalse(app.server.requested().contains("money/mePointCallBack"));
		assertEquals(credits, app.server.db.where("costRecords", "inOrOut", "1").size());
	}

	@Test
	public void leavingThePayPageWithAPendingTitlePostsItThenGoesHome() {
		AppDriver app = open(RechargeActivity.class);
		// A pending title is posted when the pay page is left, then cleared to an empty string.
		Screens.prefs().edit().putString("enterTitle", "洗车打蜡").commit();
		app.type("recharge_money", "100");
		app.click("recharge_sure");
		app.click("tv_home_back");
		assertTrue(app.server.requested().contains("radio/addSloganAndRadio"));
		assertEquals(HomeActivity.class, app.current().getClass());
		assertEquals("", Screens.prefs().getString("enterTitle", null));
	}

	@Test
	public void theAmountKeepsTwoDecimalsAndAnEmptyOneIsRefused() {
		AppDriver app = open(RechargeActivity.class);
		// The amount is cut, not rounded, to two decimals.
		app.type("recharge_money", "12.345");
		assertEquals("12.34", text(app, "recharge_money"));
		app.type("recharge_money", "");
		app.click("recharge_sure");
		assertEquals("请输入金额", app.toast());
		assertEquals(RechargeActivity.class, app.current().getClass());
		// 只有小数点同样按没有金额处理；0.15元按15分送出
		app.type("recharge_money", ".");
		app.click("recharge_sure");
		assertEquals("请输入金额", app.toast());
		app.type("recharge_money", "0.15");
		app.click("recharge_sure");
		// The value sent is read from the recharge screen's log under the tag TAG, formatted as
		// the double 15.0.
		assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.equals("midian-->15.0")));
	}

	@Test
	public void signingTakesTurnsOnTheCipherAndATooLongOrderSaysSo() throws Exception {
		KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
		AtomicInteger wrong = new AtomicInteger();
		// Two threads each run 300 round trips through RSAUtil at once; any mismatch bumps the
		// shared counter, so zero shows they took turns on the cipher.
		Runnable roundTrips = () -> {
			for (int i = 0; i < 300; i++)
				if (!("订单" + i).equals(RSAUtil.decrypt(keys.getPrivate(), RSAUtil.encrypt(keys.getPublic(), "订单" + i))))
					wrong.incrementAndGet();
		};
		Thread other = new Thread(roundTrips);
		other.start();
		roundTrips.run();
		other.join();
		assertEquals(0, wrong.get());
		try {
			// 600 characters is far more than one block; reaching fail means getSign returned
			// instead of throwing.
			RSAUtil.getSign(Collections.singletonMap("tradeDetail", "x".repeat(600)));
			fail();
		} catch (IllegalArgumentException e) {
			// 超出一个RSA块的订单说明原因，而不是空指针
		}
	}
}
