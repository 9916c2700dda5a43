/*
 * Drives the shop screens end to end through an AppDriver, clicking and typing by view id or
 * visible text, and then checks both the screens and the driver's backend database. The static
 * helpers login, register and photo, and SLOTS, are also used by ShopRulesTest, so their ids,
 * labels and slot order are shared by both classes. Each test builds its own driver; the
 * registration test reads the new user's ID from Screens.prefs() once registration is done.
 */
package com.fenberex.app.shengcai.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.Screens;
import com.fenberex.app.shengcai.ui.EnterTitleActivity;
import com.fenberex.app.shengcai.ui.login.LoginActivity;
import com.fenberex.app.shengcai.ui.regist.RegistActivity;

import backend.UserArea;
import drive.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shop jobs as a user does them: create a shop from scratch, correct a rejected one. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

	/**
	 * photo builds each view id as shop_form_ + slot + Iv, e.g. shop_form_certiIv; ShopRulesTest
	 * uploads the first four by index and idHold on its own, so idHold must stay last.
	 */
	static final String[] SLOTS = { "certi", "door", "idFront", "idVerso", "idHold" };

	/**
	 * Returns the driver on whatever screen follows the login; for 13800000051 that is the one
	 * showing the rejected-shop dialog.
	 */
	static AppDriver login(String phone) {
		AppDriver app = new AppDriver(false);
		app.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
		app.type("login_home_nameET", phone);
		app.type("login_home_passwordET", "123456");
		app.click("login_at_home_commitTv");
		return app;
	}

	/** Registers a new phone, as a new user does, which leads to the shop's location. */
	static AppDriver register(String phone) {
		AppDriver app = new AppDriver(false);
		app.start(new Intent(RuntimeEnvironment.getApplication(), RegistActivity.class));
		app.type("regist_phone_et", phone);
		app.click("regist_get_code_ll");
		app.type("regist_password_et", "123456");
		app.type("regist_password_again_et", "123456");
		// The code is read back from the backend's UserArea for this phone and the regist purpose,
		// so the click on regist_get_code_ll above must come first for a code to exist.
		app.type("regist_code_et", app.server.area(UserArea.class).lastCode(phone, "regist"));
		app.click("regist_at_first_agreeIv");
		app.click("regist_sure");
		return app;
	}

	/** Takes or picks the photo of one slot of the shop form. */
	static void photo(AppDriver app, String slot, String source) {
		// source is the text of the chooser entry clicked next, either the camera entry or the
		// album entry.
		app.click("shop_form_" + slot + "Iv");
		app.click(source);
	}

	@Test
	public void aNewUserFindsHisBusinessCreatesTheShopAndReachesTheTitleScreen() {
		AppDriver app = register("13800000088");
		String userID = Screens.prefs().getString("userID", null);
		ShopAdressActivity where = (ShopAdressActivity) app.current();
		assertEquals("4", where.nearbyNumberTv.getText().toString());
		assertEquals("3", where.weekNumTv.getText().toString());
		// A keyword search lists two shops; picking one by its name opens the create form with
		// that shop's address filled in.
		app.click("查找我的店铺");
		app.type("find_shop_keywordEt", "汽车");
		app.click("搜索");
		assertEquals(2, ((FindShopActivity) app.current()).listView.getCount());
		app.click("车之家汽车维修");
		CreateShopActivity form = (CreateShopActivity) app.current();
		assertEquals("朝阳区光华路9号", form.addressEdit.getText().toString());
		app.type("shop_form_summaryEt", "维修保养");
		app.type("shop_form_registIdEt", "110105000000077");
		app.type("shop_form_idNumberEt", "110105198503150027");
		// All five slots are filled, since submit is refused until every upload has finished.
		for (String slot : SLOTS)
			photo(app, slot, "拍照");
		app.click("提交");
		assertEquals("添加店铺成功", app.toast());
		assertEquals(ConfirmShopLocationActivity.class, app.current().getClass());
		app.click("完成");
		assertEquals(EnterTitleActivity.class, app.current().getClass());

		JSONObject shop = app.server.db.first("shops", "userID", userID);
		assertEquals("车之家汽车维修(光华路店)", shop.getString("shopName"));
		// isVerified 2 is the state a submission is saved with; the correction test below expects
		// the same value after resubmitting.
		assertEquals("2", shop.getString("isVerified"));
		// The URLs the form got back from its uploads must be exactly the ones stored on the shop
		// row.
		assertEquals(form.certiUrl, shop.getString("certiURL"));
		assertEquals(form.doorPhotoUrl, shop.getString("doorPhotoURL"));
		// placed at the address found on the map, in GPS coordinates
		assertEquals(39.9129, shop.getDoubleValue("latitude"), 0.0005);
		// The margin of 0.0005 degrees is about 55 metres of latitude.
		assertEquals(116.4495, shop.getDoubleValue("longtitude"), 0.0005);
		// The ID number and the hold photo are stored on the user row, not on the shop row.
		JSONObject owner = app.server.db.first("users", "userID", userID);
		assertEquals("110105198503150027", owner.getString("idNumber"));
		assertEquals(form.idHoldUrl, owner.getString("idHoldURL"));
	}

	@Test
	public void homesRejectedShopDialogLeadsToTheCorrectionWhichGoesBackToReview() {
		// Shop 51, checked at the end, belongs to this login and is held as rejected, so logging
		// in raises the dialog.
		AppDriver app = login("13800000051");
		assertTrue(Screens.dialogText(app).contains("您的店铺审核未通过，请前往修改店铺信息！"));
		app.click("我知道了");
		UnPassShopActivity form = (UnPassShopActivity) app.current();
		// Each reason is numbered and ends with a newline, the last one included.
		assertEquals("1.营业执照照片不清晰\n2.门头照与店铺名称不符\n", form.reasonText.getText().toString());
		assertEquals("车之家汽车维修", form.shopNameEdit.getText().toString());
		assertEquals("110105199001011232", form.idNumberEdit.getText().toString());
		// Kept to show that picking a new picture replaces the URL once the upload succeeds.
		String oldLicence = form.certiUrl;
		app.type("shop_form_summaryEt", "汽车维修、保养");
		photo(app, "certi", "从相册选择");
		assertNotEquals(oldLicence, form.certiUrl);
		app.click("提交");
		assertEquals("店铺信息上传成功", app.toast());
		// A successful resubmission finishes the correction screen; ShopRulesTest checks that a
		// refused one leaves it open.
		assertTrue(form.isFinishing());

		// After resubmitting, the shop is back at isVerified 2 and its reason is cleared to an
		// empty string.
		JSONObject shop = app.server.db.first("shops", "id", "51");
		assertEquals("2", shop.getString("isVerified"));
		assertEquals("", shop.getString("reason"));
		assertEquals("汽车维修、保养", shop.getString("summary"));
		assertEquals(form.certiUrl, shop.getString("certiURL"));
	}
}
