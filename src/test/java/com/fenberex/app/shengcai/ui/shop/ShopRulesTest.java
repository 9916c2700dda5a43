/*
 * Checks the rules under the shop flows one screen at a time, each screen started directly as
 * logged-in user 2 through open. Field checks are driven by focus changes, photo uploads through
 * ShopJobsTest.photo, and failures by replacing the backend's replies to shop/uploadImage and
 * shop/resubmitShop. Tests that replace a route put ShopArea's routes back in a finally block, so
 * a failed assertion does not leave the replacement in place for later requests. The search and
 * location screens are checked through the backend's request log and database.
 */
package com.fenberex.app.shengcai.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.model.LatLng;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.Screens;
import com.fenberex.app.shengcai.ui.EnterTitleActivity;

import backend.Reply;
import backend.ShopArea;
import drive.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The rules the shop jobs rest on: the form checks, the photo uploads, the search and the location. */
@RunWith(RobolectricTestRunner.class)
public class ShopRulesTest {

	static Activity open(AppDriver app, Class<? extends Activity> screen, String... extras) {
		// The second argument is the shop ID, here none.
		Screens.loggedIn(app, "2", null);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		// Extras come as key and value pairs, so the count must be even; each is put as a String,
		// e.g. latitude 39.9.
		for (int i = 0; i < extras.length; i += 2)
			intent.putExtra(extras[i], extras[i + 1]);
		return app.start(intent);
	}

	static CreateShopActivity manualForm(AppDriver app) {
		// Opens the create form with type 1 and a position but no shop picked, so every field
		// starts empty, as the first test relies on.
		return (CreateShopActivity) open(app, CreateShopActivity.class, "type", "1", "latitude", "39.9", "longitude", "116.4");
	}

	/**
	 * Each value passes its field's check, as the table in the first test confirms; no photos are
	 * taken.
	 */
	static void fillValid(AppDriver app) {
		app.type("shop_form_nameEt", "顺达汽车美容");
		app.type("shop_form_summaryEt", "洗车");
		app.type("shop_form_addressEt", "朝阳区建国路88号");
		app.type("shop_form_telephoneEt", "13912345678");
		app.type("shop_form_registIdEt", "110105000000077");
		app.type("shop_form_idNumberEt", "110105198503150027");
	}

	/** Puts a value in a field and moves the focus on: the field's focus listener marks it or clears the mark. */
	private static void leave(EditText field, String value, EditText next) {
		// The field must hold the focus before its text changes, so that moving the focus to next
		// counts as leaving it.
		field.requestFocus();
		field.setText(value);
		next.requestFocus();
	}

	@Test
	public void eachFieldIsCheckedWhenTheFocusMovesAndTheFormWhenItTakesTheFocus() {
		CreateShopActivity form = manualForm(new AppDriver(false));
		EditText[] fields = { form.shopNameEdit, form.summaryEdit, form.addressEdit, form.telephoneEdit,
				form.registIdEdit, form.idNumberEdit };
		// Focusing the surrounding layout checks the whole form, so every empty field gets an
		// error.
		form.formLayout.requestFocus();
		for (EditText field : fields)
			assertNotNull(field.getError());
		// for each field a good value, a bad one, then the other good ones
		String[][] values = { { "顺达汽车美容", " " }, { "洗车", "" }, { "朝阳区建国路88号", "" }, { "13912345678", "6500123", "010-65001234" },
				{ "110105000000077", "1101050000", "91110105MA01ABCD2X" },
				{ "110105198503150027", "110105198503150028", "110105850315002" } };
		// In each row only column 1 is bad; e.g. the telephone row passes 13912345678 and
		// 010-65001234 but marks 6500123. The next field wraps round with %, so idNumberEdit hands
		// the focus to shopNameEdit.
		for (int i = 0; i < fields.length; i++)
			for (int j = 0; j < values[i].length; j++) {
				leave(fields[i], values[i][j], fields[(i + 1) % fields.length]);
				// The value is the assertion message, so a failure names the input judged wrongly.
				assertEquals(values[i][j], j == 1, fields[i].getError() != null);
			}
	}

	@Test
	public void submitIsRefusedUntilTheFormIsCompleteAndAllFivePhotosAreUploaded() {
		AppDriver app = new AppDriver(false);
		manualForm(app);
		// An empty form is refused with a toast before any photo check.
		app.click("提交");
		assertEquals("请完善店铺信息", app.toast());
		fillValid(app);
		// idHold is left out, so only the photo rule blocks the next submit.
		for (int i = 0; i < 4; i++)
			ShopJobsTest.photo(app, ShopJobsTest.SLOTS[i], "拍照");
		app.click("提交");
		// app.describe() is the message, so a missing dialog reports the screen as it stood.
		assertTrue(app.describe(), Screens.dialogText(app).contains("请上传全部五张照片，并等待上传完成"));
		app.click("知道了");
		// The refusal happens in the app: no createShop request reached the backend.
		assertFalse(app.server.requested().contains("shop/createShop"));
		// The last photo comes from the gallery, so both sources reach the upload.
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
			// A 500 status makes the form show the licence error, restore the placeholder picture
			// and keep no URL.
			app.server.on("shop/uploadImage", request -> Reply.status(500, "down"));
			ShopJobsTest.photo(app, "certi", "拍照");
			assertEquals("营业执照上传失败，请重试~", app.toast());
			assertEquals(R.mipmap.pic_create_shop_licence, shadowOf(form.certiImage.getDrawable()).getCreatedFromResId());
			assertNull(form.certiUrl);

			// An error code in the reply also leaves the URL null, yet the upload counts as
			// finished, so photosUploaded is false and submit stays refused.
			app.server.on("shop/uploadImage", request -> Reply.error("ME3001", "没有上传图片"));
			ShopJobsTest.photo(app, "door", "从相册选择");
			assertEquals("门头照上传失败，请重试~", app.toast());
			assertNull(form.doorPhotoUrl);
			assertTrue(form.doorPhotoUploadFinished);
			assertFalse(form.photosUploaded());
		} finally {
			// Restores ShopArea's own handlers for the routes replaced above, even when an
			// assertion fails.
			app.server.area(ShopArea.class).register(app.server);
		}
	}

	@Test
	public void theCorrectionKeepsItsPhotoAndStaysOpenWhenTheServerRefuses() {
		AppDriver app = ShopJobsTest.login("13800000051");
		app.click("我知道了");
		UnPassShopActivity form = (UnPassShopActivity) app.current();
		String oldLicence = form.certiUrl;
		try {
			app.server.on("shop/uploadImage", request -> Reply.error("ME3001", "没有上传图片"));
			ShopJobsTest.photo(app, "certi", "从相册选择");
			assertEquals("营业执照上传失败，请重试~", app.toast());
			// A refused upload keeps the previous licence URL instead of clearing it, unlike the
			// create form.
			assertEquals(oldLicence, form.certiUrl);
			app.server.on("shop/resubmitShop", request -> Reply.error("ME2004", "没有未通过审核的店铺"));
			app.click("提交");
			assertEquals("店铺信息上传失败,请重试~", app.toast());
			// A refused resubmission shows the failure toast and leaves the screen open for
			// another try.
			assertFalse(form.isFinishing());
		} finally {
			app.server.area(ShopArea.class).register(app.server);
		}
	}

	@Test
	public void theLoadingDialogRunsItsAnimation() {
		CreateShopActivity form = manualForm(new AppDriver(false));
		form.showLoading();
		// The spinner is the first child of the dialog's main layout, and its background must be
		// an AnimationDrawable already running.
		View spinner = ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_main_linearlayout)).getChildAt(0);
		assertTrue(((AnimationDrawable) spinner.getBackground()).isRunning());
	}

	@Test
	public void theSearchNeedsAKeywordAndAShopNotFoundIsCreatedByHand() {
		AppDriver app = new AppDriver(false);
		FindShopActivity find = (FindShopActivity) open(app, FindShopActivity.class, "city", "北京市", "latitude", "39.9080",
				"longitude", "116.4700");
		// An empty keyword shows a prompt and sends nothing, as the empty request log shows.
		app.click("搜索");
		assertNotNull(app.find("请输入要查找的店铺名称"));
		app.click("知道了");
		assertTrue(app.server.requested().isEmpty());
		app.type("find_shop_keywordEt", "面包");
		app.click("搜索");
		// A keyword with no match still sets the adapter, with zero rows, so the manual-create
		// link is the way on.
		assertTrue(app.server.requested().contains("/v1/business/find_businesses"));
		assertNotNull(find.adapter);
		assertEquals(0, find.listView.getCount());
		app.click("找不到我的店铺？手动创建");
		CreateShopActivity form = (CreateShopActivity) app.current();
		assertEquals("", form.shopNameEdit.getText().toString());
		// The position given to the search screen reaches the form unchanged as a string extra.
		assertEquals("39.9080", form.getIntent().getStringExtra("latitude"));
	}

	@Test
	public void theShopStaysAtTheDeviceWhenItsAddressIsUnknownAndGoesWhereTheMapIsTapped() {
		AppDriver app = new AppDriver(false);
		// The address can't be found, so the shop stays at the device position, 39.9080, 116.4700.
		open(app, ConfirmShopLocationActivity.class, "address", "火星路1号");
		// The row is inserted by hand for user 2, the user open logs in, so the done button has a
		// shop to place.
		app.server.db.insert("shops", JSONObject.parseObject("{\"id\":\"99\",\"userID\":\"2\"}"));
		app.click("完成");
		JSONObject shop = app.server.db.first("shops", "id", "99");
		assertEquals(39.9080, shop.getDoubleValue("latitude"), 0.0005);
		assertEquals(116.4700, shop.getDoubleValue("longtitude"), 0.0005);

		ConfirmShopLocationActivity confirm = (ConfirmShopLocationActivity) open(app, ConfirmShopLocationActivity.class, "address", "火星路1号");
		// The stored point is the tap in GPS coordinates: 39.9898, 116.3229 becomes about 39.9824,
		// 116.3102.
		confirm.onMapClick(new LatLng(39.9898, 116.3229));
		// Lets the work started by the tap finish before its single nearby result is checked.
		app.settle();
		assertEquals(1, confirm.nearByList.size());
		app.click("完成");
		assertEquals(EnterTitleActivity.class, app.current().getClass());
		// shop is the object the first lookup returned and is read again here, so the test relies
		// on db.first handing back the stored row itself.
		assertEquals(39.9824, shop.getDoubleValue("latitude"), 0.0005);
		assertEquals(116.3102, shop.getDoubleValue("longtitude"), 0.0005);
	}
}
