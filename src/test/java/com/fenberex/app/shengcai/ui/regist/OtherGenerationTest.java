/*
 * Covers the second set of registration screens. firstStep fills FirstStepActivity with a code
 * read from the server's UserArea. threeStep starts ThreeStepActivity for a logged-in user with a
 * UserLoginInfo extra, and its mobile decides whether the screen asks for a phone and code. The
 * last test drives FourStepActivity's store list through the camera and crop intents, answering
 * them through Robolectric's shadow of the activity. Results are checked on toasts, the current
 * activity and the server's users table.
 */
package com.fenberex.app.shengcai.ui.regist;

import static com.fenberex.app.shengcai.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.Screens;
import com.fenberex.app.shengcai.ui.login.UserLoginInfo;
import com.fenberex.app.shengcai.ui.shop.ShopAdressActivity;

import backend.UserArea;
import drive.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;


/** The other generation of registration: FirstStep, ThreeStep (identity data) and FourStep (stores). */
@RunWith(RobolectricTestRunner.class)
public class OtherGenerationTest {

	/**
	 * Asks for the code before typing the passwords, so the countdown has started, and types the
	 * code the server sent; the agreement is left unaccepted for each test to handle.
	 */
	private AppDriver firstStep(String phone) {
		AppDriver app = new AppDriver(false);
		Screens.open(app, FirstStepActivity.class);
		app.type("regist_at_first_phoneNumEt", phone);
		app.click("获取验证码");
		app.type("regist_at_first_passwordEt", "abc123");
		app.type("regist_at_first_checkPasswordEt", "abc123");
		app.type("regist_at_first_validCodeEt", app.server.area(UserArea.class).lastCode(phone, UserArea.REGIST));
		return app;
	}

	@Test
	public void firstStepRegistersOnceTheAgreementIsAccepted() {
		AppDriver app = firstStep("13900000011");
		// Right after the request the button shows a 60-second countdown; advancing the clock by
		// 60000 ms restores its label.
		assertEquals("60s", text(app, "regist_at_first_applyValidTv"));
		app.advance(60000);
		assertEquals("获取验证码", text(app, "regist_at_first_applyValidTv"));
		app.click("regist_at_first_commitTv");
		// Valid data without an accepted agreement is refused locally.
		assertEquals("同意协议后才能注册", app.toast());
		app.click("regist_at_first_agreementTv");
		app.click("同意");
		app.click("regist_at_first_commitTv");
		assertEquals("注册成功", app.toast());
		assertEquals(ShopAdressActivity.class, app.current().getClass());
		assertEquals("13900000011", Screens.prefs().getString("name", null));
	}

	@Test
	public void firstStepShowsWhyTheServerRefuses() {
		AppDriver app = firstStep("13800000001");
		app.click("regist_at_first_agreementTv");
		app.click("同意");
		app.click("regist_at_first_commitTv");
		// The phone of seeded user 1 is refused by the server, and its message is shown as the
		// toast.
		assertEquals("用户已存在", app.toast());
		app.type("regist_at_first_phoneNumEt", "13900000011");
		// A new phone with a code the server never sent for it is refused with the server's
		// message, and the user stays on the first step.
		app.type("regist_at_first_validCodeEt", "12345x");
		app.click("regist_at_first_commitTv");
		assertEquals("验证码不正确", app.toast());
		assertEquals(FirstStepActivity.class, app.current().getClass());
	}

	/**
	 * Marks user 2 as logged in and passes that user in the userinfo extra. threeStep("0") gives a
	 * mobile the screen treats as unbound, so it shows the phone and code fields.
	 */
	private AppDriver threeStep(String mobile) {
		AppDriver app = new AppDriver(false);
		Screens.loggedIn(app, "2", null);
		UserLoginInfo user = new UserLoginInfo();
		user.setUserID("2");
		user.setMobile(mobile);
		app.start(new Intent(RuntimeEnvironment.getApplication(), ThreeStepActivity.class).putExtra("userinfo", user));
		return app;
	}

	/** Picks one ID-card side as the user would: from the album or with the camera (the device stand-in answers). */
	private void pickPhoto(AppDriver app, String side, boolean camera) {
		// Taps the side's image, then the chosen source in the menu that opens.
		app.click(side);
		app.click(camera ? "拍照" : "从相册选择");
	}

	@Test
	public void threeStepSubmitsTheIdentityDataWithBothPhotos() {
		AppDriver app = threeStep("13800000002");
		// With a mobile already set, the code field is not shown at all.
		assertFalse(app.describe().contains("regist_at_three_validCodeEt"));
		app.type("regist_at_three_applyNameEt", "王二");
		app.type("regist_at_three_IDNumEt", "11010519491231002X");
		app.click("下一步");
		// Name and ID number alone are not enough; the front photo is required.
		assertEquals("请选择身份证正面照片", app.toast());
		pickPhoto(app, "身份证正面", false);
		pickPhoto(app, "身份证反面", true);
		// The same number with its last character changed to 1 is refused, so the check covers
		// that final character.
		app.type("regist_at_three_IDNumEt", "110105194912310021");
		app.click("下一步");
		assertEquals("身份证号码不正确", app.toast());
		app.type("regist_at_three_IDNumEt", "11010519491231002X");
		app.click("下一步");
		assertEquals("资料提交成功", app.toast());
		// A successful submission finishes the screen, leaving no current activity, and the server
		// marks the user's data as filled, with an uploaded back photo.
		assertNull(app.current());
		JSONObject user = app.server.db.first("users", "userID", "2");
		assertEquals("1", user.getString("isInfoFilled"));
		assertEquals("王二", user.getString("userName"));
		assertTrue(user.getString("idVersoURL").contains("upload/file"));
	}

	@Test
	public void threeStepNeedsTheCodeSentToAnUnboundPhone() {
		AppDriver app = threeStep("0");
		pickPhoto(app, "身份证正面", false);
		pickPhoto(app, "身份证反面", false);
		app.type("regist_at_three_applyNameEt", "王二");
		app.type("regist_at_three_IDNumEt", "11010519491231002X");
		app.type("regist_at_three_phoneNum", "13900000066");
		app.click("获取验证码");
		String code = app.server.area(UserArea.class).lastCode("13900000066", UserArea.REGIST);
		// A code sure to differ from the sent one, picked the same way as in the recovery tests.
		app.type("regist_at_three_validCodeEt", code.equals("000000") ? "111111" : "000000");
		app.click("下一步");
		assertEquals("验证码不正确", app.toast());
		app.type("regist_at_three_validCodeEt", code);
		app.click("下一步");
		assertEquals("资料提交成功", app.toast());
		// With the right code, the server binds the new phone to user 2.
		assertEquals("13900000066", app.server.db.first("users", "userID", "2").getString("mobile"));
	}

	@Test
	public void fourStepAddsStoresAndCropsTheLicencePhotoTaken() {
		AppDriver app = new AppDriver(false);
		// The crop target is a file on external storage, so the storage is reported mounted before
		// the screen opens.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Activity four = Screens.open(app, FourStepActivity.class);
		app.click("添加店铺");
		// Two taps add two entries, so a second store exists to pick a licence photo for.
		app.click("添加店铺");
		assertTrue(app.describe().contains("店铺 2"));
		View second = ((ListView) app.find("regis_at_four_listview")).getChildAt(1);
		second.findViewById(com.fenberex.app.shengcai.R.id.item_regist_store_pickTv).performClick();
		app.settle();
		// the photo taken, by the camera the app asks, goes to the crop the app then asks
		View take = app.find("拍照");
		ListView items = (ListView) take.getParent();
		// The menu is a ListView, so the item is chosen with performItemClick at its position
		// instead of a plain click.
		items.performItemClick(take, items.getPositionForView(take), 0);
		Intent camera = shadowOf(four).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// Answering the camera with RESULT_OK and no data makes the app start a crop of
		// TempImage.jpg on external storage.
		shadowOf(four).receiveResult(camera, Activity.RESULT_OK, null);
		Intent crop = shadowOf(four).getNextStartedActivity();
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		assertEquals(new File(Environment.getExternalStorageDirectory(), "TempImage.jpg").getPath(), crop.getData().getPath());
		// the cropped picture goes to the store whose licence was asked for
		shadowOf(four).receiveResult(crop, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/7")));
		// storeInfoList is read directly: index 1 is the second store, whose pick button was
		// tapped.
		assertEquals("content://media/7", ((FourStepActivity) four).storeInfoList.getInfos().get(1).getCertiURL());
	}
}
