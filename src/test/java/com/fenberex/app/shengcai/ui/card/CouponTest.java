/*
 * Covers the shop owner's coupons from Home: making one of each of the three types, the list and
 * details, closing one, paging the receipt data, and the checks made while making a coupon. fill
 * builds on choose and pickEndDate, so each test fills the form by the same steps before it
 * submits. State is read both from the screen and from the test server's coupon and receipt
 * records.
 */
package com.fenberex.app.shengcai.ui.card;

import static com.fenberex.app.shengcai.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.Screens;
import com.fenberex.app.shengcai.bean.cardData.RecordsData;
import com.fenberex.app.shengcai.ui.HomeActivity;
import com.fenberex.app.shengcai.widget.DatePickDialog;
import com.fenberex.app.shengcai.widget.RefreshLayout;

import java.util.Calendar;

import backend.Reply;
import backend.WalletArea;
import drive.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * 优惠券：制作（三种类型）、列表、详情、关闭、领取数据分页，以及制作时的检查
 */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

	/** 以店铺11的店主身份（登录后保存的信息）打开首页，再进入优惠券 */
	private AppDriver couponsFromHome() {
		AppDriver app = Screens.open("1", "11", HomeActivity.class);
		app.click("home_card");
		assertEquals(CardActivity.class, app.current().getClass());
		return app;
	}

	/** 在截止日期对话框里选定日期（与今天相差的天数）并确定 */
	private void pickEndDate(AppDriver app, int daysFromToday) {
		// The end date field is touched rather than clicked so that the DatePickDialog opens.
		app.touch("make_card_endtime");
		Calendar day = Calendar.getInstance();
		// An offset of 0 picks today, which the making screen refuses as too early.
		day.add(Calendar.DAY_OF_MONTH, daysFromToday);
		((DatePickDialog) app.dialog()).getDatePicker().updateDate(day.get(Calendar.YEAR),
				day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
		app.clickDialogButton(AlertDialog.BUTTON_POSITIVE);
	}

	/** 选择类型并填写数值 */
	private void choose(AppDriver app, String type, String valueField, String value) {
		app.click("make_card_select_type_ll");
		app.click(type);
		app.type(valueField, value);
	}

	/** 填写一张卡券：类型、数值、名称、数量、截止日期 */
	private void fill(AppDriver app, String type, String valueField, String value, String name, int days) {
		choose(app, type, valueField, value);
		app.type("make_card_name_et", name);
		app.type("make_card_number_et", "10");
		pickEndDate(app, days);
	}

	@Test
	public void eachTypeIsMadeListedAndShownInDetails() {
		AppDriver app = couponsFromHome();
		// Each row gives the type tab, value field, typed value, coupon name, detail type label,
		// value shown in the list and unit. A null unit means the unit view must be GONE, as for
		// the gift coupon.
		String[][] coupons = { { "tv_discount", "make_card_discount_et", "7.5", "周末七五折", "折扣券", "7.5", "折" },
				{ "tv_money", "make_card_value_et", "30", "保养立减", "现金券", "30", "元" },
				{ "tv_gift", "make_card_gift_et", "洗车一次", "进店有礼", "赠品券", "赠", null } };
		for (String[] c : coupons) {
			app.click("制作优惠券");
			fill(app, c[0], c[1], c[2], c[3], 30);
			// make_card_complete toggles a preview; the preview shows the state 发放中 and the button
			// then reads 取消预览.
			app.click("make_card_complete");
			assertEquals("发放中", text(app, "card_state_tv"));
			assertEquals("取消预览", text(app, "make_card_complete"));
			app.click("card_sure");
			assertEquals("添加优惠券成功", app.toast());
			assertEquals(CardActivity.class, app.current().getClass());
			assertTrue(AppDriver.texts(app.current().getWindow().getDecorView()).contains("[card_value_tv] " + c[5]));
			app.click(c[3]);
			assertEquals(c[4], text(app, "card_details_type_tv"));
			assertEquals(c[2], text(app, "card_details_value_tv"));
			assertEquals("10", text(app, "card_details_sendNum_tv"));
			assertEquals(c[6] == null ? View.GONE : View.VISIBLE,
					app.current().findViewById(R.id.card_details_danwei).getVisibility());
			app.click("tv_back");
		}
		// Worked number: the three coupons made here plus three seeded for shop 11 give six.
		assertEquals(6, app.server.db.where("coupons", "shopID", "11").size());
	}

	@Test
	public void closingAGivenOutCouponAsksFirstAndIsFinal() {
		AppDriver app = couponsFromHome();
		// 曾显示发放中的行复用给已过期的卡券，不再带关闭动作
		ListView list = (ListView) app.find("card_listView");
		// The row built for position 1 (a coupon being given out) is passed back as the recycled
		// view for position 2, an expired coupon. The rebound row must lose the close click
		// listener.
		View recycled = list.getAdapter().getView(2, list.getAdapter().getView(1, null, list), list);
		assertFalse(recycled.findViewById(R.id.card_state_tv).hasOnClickListeners());
		app.click("发放中");
		// The negative button keeps coupon 101 open, with closed still "0".
		app.clickDialogButton(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("0", app.server.db.first("coupons", "id", "101").getString("closed"));
		app.click("发放中");
		// The positive button closes it for good: closed becomes "1" and the row reads 已终止.
		app.clickDialogButton(AlertDialog.BUTTON_POSITIVE);
		assertTrue(AppDriver.texts(app.current().getWindow().getDecorView()).contains("[card_state_tv] 已终止"));
		assertEquals("1", app.server.db.first("coupons", "id", "101").getString("closed"));
		// 重新绑定的行按卡券自己的状态显示
		View rebound = list.getAdapter().getView(1, null, list);
		assertEquals("已终止", ((TextView) rebound.findViewById(R.id.card_state_tv)).getText().toString());
		app.click("洗车八五折");
		app.click("tv_back");
		assertTrue(AppDriver.texts(app.current().getWindow().getDecorView()).contains("[card_intervalTime] 已终止"));
		// 列表请求出错：提示，已显示的卡券保留
		app.server.on("coupon/queryCoupons", request -> Reply.error("1", "服务器异常"));
		app.click("制作优惠券");
		// Returning from the making screen reloads the list; the error toast shows while the rows
		// already loaded stay.
		app.back();
		assertEquals("服务器异常，请稍后再试", app.toast());
		assertTrue(AppDriver.texts(app.current().getWindow().getDecorView()).contains("[card_name] 洗车八五折"));
	}

	@Test
	public void receiptDataIsCountedPerDayAndPagedUntilAnEmptyPage() {
		AppDriver app = couponsFromHome();
		WalletArea wallet = app.server.area(WalletArea.class);
		for (int day = 1; day <= 25; day++)
			wallet.addReceipt("101", String.format("2026-10-%02d 10:00:00", day));
		app.click("洗车八五折");
		app.click("card_details_data");
		ListView list = (ListView) app.find("card_data_listView");
		assertEquals("29", text(app, "card_data_sum"));
		// The 25 added receipts plus the seeded ones give 29 in all over 28 day rows; the row at
		// index 2 counts 2.
		assertEquals(28, list.getAdapter().getCount());
		assertEquals("2", ((RecordsData) list.getAdapter().getItem(2)).getReceiveSum());

		// A refresh goes back to the first page of 20 rows.
		app.pull("card_data_refresh");
		assertEquals(20, list.getAdapter().getCount());
		Screens.pullUp(app, "card_data_listView", "card_data_refresh");
		assertEquals(28, list.getAdapter().getCount());
		// The first pull-up adds the last 8 rows; the second gets an empty page and changes
		// nothing.
		Screens.pullUp(app, "card_data_listView", "card_data_refresh");
		assertEquals(28, list.getAdapter().getCount());
		// Four page requests in all: the opening, the refresh and the two pull-ups. After the
		// empty page, the loading footer is removed.
		assertTrue(app.server.requested().stream().filter("coupon/pageQueryReceiveCoupon"::equals).count() == 4);
		assertFalse(list.getFooterViewsCount() > 0);
		// 回到顶部刷新后再加载更多，从第2页接着取
		list.setSelection(0);
		app.settle();
		app.pull("card_data_refresh");
		Screens.pullUp(app, "card_data_listView", "card_data_refresh");
		assertEquals(28, list.getAdapter().getCount());
		// 服务器报错时，刷新和加载更多的提示都收起
		app.server.on("coupon/pageQueryReceiveCoupon", request -> Reply.error("1", "服务器异常"));
		list.setSelection(0);
		app.settle();
		app.pull("card_data_refresh");
		// With page requests failing, the refresh indicator stops and the load-more footer is
		// removed.
		assertFalse(((RefreshLayout) app.find("card_data_refresh")).isRefreshing());
		Screens.pullUp(app, "card_data_listView", "card_data_refresh");
		assertEquals(0, list.getFooterViewsCount());
	}

	@Test
	public void makingRefusesWrongValuesPastDatesMissingTypeAndSensitiveNames() {
		AppDriver app = couponsFromHome();
		app.click("制作优惠券");
		// Completing before any type is chosen is refused.
		app.click("make_card_complete");
		assertEquals("请选择类型哦", app.toast());

		// 数值超出类型的范围：折扣10，再在新的制作页上现金10000
		choose(app, "tv_discount", "make_card_discount_et", "10");
		// Moving on to the name field after a discount of 10 shows the range toast right away.
		app.type("make_card_name_et", "周末特惠");
		assertEquals("折扣大小需在0.01折－9.99折之间", app.toast());
		app.click("card_sure");
		assertEquals("信息输入有误哦", app.toast());
		// 只有小数点的折扣同样有误
		app.type("make_card_discount_et", ".");
		// The toast history is cleared so the identical message that follows proves it was shown
		// again.
		ShadowToast.reset();
		app.click("card_sure");
		assertEquals("信息输入有误哦", app.toast());
		app.back();
		app.click("制作优惠券");
		// A cash value of 10000 on a new making screen is refused in the same way.
		choose(app, "tv_money", "make_card_value_et", "10000");
		ShadowToast.reset();
		app.click("card_sure");
		assertEquals("信息输入有误哦", app.toast());

		app.type("make_card_value_et", "50");
		app.type("make_card_name_et", "周末特惠");
		app.type("make_card_number_et", "10");
		// With every other field valid, an end date of today is refused.
		pickEndDate(app, 0);
		app.click("card_sure");
		assertEquals("结束时间不能早于今天哦", app.toast());

		app.type("make_card_name_et", "全城最好的洗车");
		// Leaving the name field shows the sensitive-name toast.
		app.type("make_card_number_et", "5");
		assertEquals("卡券名称不能含有敏感词汇哦", app.toast());
		pickEndDate(app, 3);
		ShadowToast.reset();
		app.click("card_sure");
		assertEquals("卡券名称不能含有敏感词汇哦", app.toast());
		// Submitting is refused as well, no coupon/addCoupon request is sent, and the making
		// screen stays open.
		assertFalse(app.server.requested().contains("coupon/addCoupon"));
		assertEquals(MakeCardActivity.class, app.current().getClass());
	}
}
