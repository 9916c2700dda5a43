package com.fenberex.app.shengcai.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.model.LatLng;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.ui.EnterTitleActivity;

import backend.Reply;
import backend.ShopArea;
import drive.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** The rules the shop jobs rest on: the form checks, the photo uploads, the search and the location. */
@RunWith(RobolectricTestRunner.class)
public class ShopRulesTest {

	static Activity open(AppDriver app, Class<? extends Activity> screen, String... extras) {
		RuntimeEnvironment.getApplication().getSharedPreferences("saveUserInfo", 0).edit().putString("userID", "2").commit();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		for (int i = 0; i < extras.length; i += 2)
			intent.putExtra(extras[i], extras[i + 1]);
		return app.start(intent);
	}

	static CreateShopActivity manualForm(AppDriver app) {
		return (CreateShopActivity) open(app, CreateShopActivity.class, "type", "1", "latitude", "39.9", "longitude", "116.4");
	}

	static void fillValid(AppDriver app) {
		app.type("shop_form_nameEt", "顺达汽车美容");
		app.type("shop_form_summaryEt", "洗车");
		app.type("shop_form_addressEt", "朝阳区建国路88号");
		app.type("shop_form_telephoneEt", "13912345678");
		app.type("shop_form_registIdEt", "110105000000077");
		app.type("shop_form_idNumberEt", "110105198503150027");
	}

	private static void check(EditText field, BooleanSupplier check, String bad, String... good) {
		field.setText(bad);
		assertFalse(bad, check.getAsBoolean());
		assertNotNull(field.getError());
		for (String value : good) {
			field.setText(value);
			assertTrue(value, check.getAsBoolean());
			assertNull(field.getError());
		}
	}

	@Test
	public void eachFieldCheckMarksABadValueAndPassesAGoodOne() {
		CreateShopActivity form = manualForm(new AppDriver(false));
		assertFalse(form.validateForm());
		for (EditText field : new EditText[] { form.shopNameEdit, form.summaryEdit, form.addressEdit, form.telephoneEdit,
				form.registIdEdit, form.idNumberEdit })
			assertNotNull(field.getError());
		check(form.shopNameEdit, form::checkShopName, " ", "顺达汽车美容");
		check(form.summaryEdit, form::checkSummary, "", "洗车");
		check(form.addressEdit, form::checkAddress, "", "朝阳区建国路88号");
		check(form.telephoneEdit, form::checkTelephone, "6500123", "13912345678", "010-65001234", "01065001234");
		check(form.registIdEdit, form::checkRegistId, "1101050000", "110105000000077", "91110105MA01ABCD2X");
		check(form.idNumberEdit, form::checkIdNumber, "110105198503150028", "110105198503150027", "110105850315002");
		assertTrue(form.validateForm());
	}

	@Test
	public void submitIsRefusedUntilTheFormIsCompleteAndAllFivePhotosAreUploaded() {
		AppDriver app = new AppDriver(false);
		manualForm(app);
		app.click("提交");
		assertEquals("请完善店铺信息", app.toast());
		fillValid(app);
		for (int i = 0; i < 4; i++)
			ShopJobsTest.photo(app, ShopJobsTest.SLOTS[i], "拍照");
		app.click("提交");
		assertTrue(app.describe(), String.join(" ", AppDriver.texts(app.dialog().getWindow().getDecorView()))
				.contains("请上传全部五张照片，并等待上传完成"));
		app.click("知道了");
		assertFalse(app.server.requested().contains("shop/createShop"));
		ShopJobsTest.photo(app, "idHold", "从相册选择");
		app.click("提交");
		assertTrue(app.server.requested().contains("shop/createShop"));
		assertEquals(ConfirmShopLocationActivity.class, app.current().getClass());
	}

	@Test
	public void aFailedUploadResetsItsPlaceholderAndARefusedOneKeepsNoAddress() {
		AppDriver app = new AppDriver(false);
		CreateShopActivity form = manualForm(app);
		try {
			app.server.on("shop/uploadImage", request -> Reply.status(500, "down"));
			ShopJobsTest.photo(app, "certi", "拍照");
			assertEquals("营业执照上传失败，请重试~", app.toast());
			assertEquals(R.mipmap.pic_create_shop_licence, shadowOf(form.certiImage.getDrawable()).getCreatedFromResId());
			assertNull(form.certiUrl);

			app.server.on("shop/uploadImage", request -> Reply.error("ME3001", "没有上传图片"));
			ShopJobsTest.photo(app, "door", "从相册选择");
			assertEquals("上传失败，请重试~", app.toast());
			assertNull(form.doorPhotoUrl);
			assertTrue(form.doorPhotoUploadFinished);
			assertFalse(form.photosUploaded());
		} finally {
			app.server.area(ShopArea.class).register(app.server);
		}
	}

	@Test
	public void theSearchNeedsAKeywordAndAShopNotFoundIsCreatedByHand() {
		AppDriver app = new AppDriver(false);
		FindShopActivity find = (FindShopActivity) open(app, FindShopActivity.class, "city", "北京市", "latitude", "39.9080",
				"longitude", "116.4700");
		app.click("搜索");
		assertNotNull(app.find("请输入要查找的店铺名称"));
		app.click("知道了");
		assertTrue(app.server.requested().isEmpty());
		app.type("find_shop_keywordEt", "面包");
		app.click("搜索");
		assertEquals(0, find.listView.getCount());
		app.click("找不到我的店铺？手动创建");
		CreateShopActivity form = (CreateShopActivity) app.current();
		assertEquals("", form.shopNameEdit.getText().toString());
		form.shopNameEdit.setText("面包坊");
		fillValid(app);
		for (String slot : ShopJobsTest.SLOTS)
			ShopJobsTest.photo(app, slot, "拍照");
		app.click("提交");
		assertEquals("39.9080", app.server.db.first("shops", "userID", "2").getString("latitude"));
	}

	@Test
	public void theShopStaysAtTheDeviceWhenItsAddressIsUnknownAndGoesWhereTheMapIsTapped() {
		AppDriver app = new AppDriver(false);
		open(app, ConfirmShopLocationActivity.class, "address", "火星路1号");
		app.server.db.insert("shops", JSONObject.parseObject("{\"id\":\"99\",\"userID\":\"2\"}"));
		app.click("完成");
		JSONObject shop = app.server.db.first("shops", "id", "99");
		assertEquals(39.9080, shop.getDoubleValue("latitude"), 0.0005);
		assertEquals(116.4700, shop.getDoubleValue("longtitude"), 0.0005);

		ConfirmShopLocationActivity confirm = (ConfirmShopLocationActivity) open(app, ConfirmShopLocationActivity.class, "address", "火星路1号");
		confirm.onMapClick(new LatLng(39.9898, 116.3229));
		app.settle();
		assertEquals(1, confirm.nearByList.size());
		app.click("完成");
		assertEquals(EnterTitleActivity.class, app.current().getClass());
		assertEquals(39.9824, shop.getDoubleValue("latitude"), 0.0005);
		assertEquals(116.3102, shop.getDoubleValue("longtitude"), 0.0005);
	}
}
