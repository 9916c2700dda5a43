/*
 * Drives RegistActivity, reached from the login screen's quick-register link. askCode types a
 * phone, asks for a code and reads it back from the server's UserArea, returning null if none was
 * sent; fill then types both passwords and the code. Local rules must stop before user/userRegV2
 * is requested. Server refusals must create no user, and a full registration is followed by a
 * login as the same user.
 */
package com.fenberex.app.shengcai.ui.regist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.Screens;
import com.fenberex.app.shengcai.ui.login.LoginActivity;
import com.fenberex.app.shengcai.ui.shop.ShopAdressActivity;

import backend.UserArea;
import drive.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Registration from the login screen (RegistActivity), and the checks it rests on. */
@RunWith(RobolectricTestRunner.class)
public class RegistTest {

	/**
	 * A phone no seeded user has, so registration can succeed and the users table can be searched
	 * for it.
	 */
	private static final String PHONE = "13900000009";

	private AppDriver registScreen() {
		AppDriver app = new AppDriver(false);
		Screens.open(app, LoginActivity.class);
		app.click("快速注册");
		assertEquals(RegistActivity.class, app.current().getClass());
		return app;
	}

	/** Fills the form, the code being the one the server sent to the phone (null: none asked). */
	private void fill(AppDriver app, String password, String again, String code) {
		app.type("regist_password_et", password);
		app.type("regist_password_again_et", again);
		app.type("regist_code_et", code);
	}

	private String askCode(AppDriver app, String phone) {
		app.type("regist_phone_et", phone);
		app.click("获取验证码");
		return app.server.area(UserArea.class).lastCode(phone, UserArea.REGIST);
	}

	@Test
	public void aNewPhoneRegistersWithTheSentCodeAndThenLogsIn() {
		AppDriver app = registScreen();
		String code = askCode(app, PHONE);
		assertEquals("短信即将发送到您的手机，请注意查收", app.toast());
		// After a successful request the code button turns into a 60-second countdown.
		assertEquals("60s", Screens.text(app, "regist_get_code_time_tv"));
		fill(app, "abc123", "abc123", code);
		// Ticks the agreement box before submitting.
		app.click("regist_at_first_agreeIv");
		app.click("regist_sure");
		assertEquals("注册成功", app.toast());
		assertTrue(app.server.overTls("user/userRegV2"));
		assertEquals(ShopAdressActivity.class, app.current().getClass());
		assertEquals(PHONE, Screens.prefs().getString("name", null));
		String userID = Screens.prefs().getString("userID", null);
		// A newly registered user starts with a balance of 0.
		assertEquals(0, app.server.db.first("users", "userID", userID).getIntValue("balance"));

		// Back from ShopAdressActivity returns to the login screen, where the new phone and
		// password log in as the same user id.
		app.back();
		app.type("login_home_nameET", PHONE);
		app.type("login_home_passwordET", "abc123");
		app.click("login_at_home_commitTv");
		assertEquals("登录成功", app.toast());
		assertEquals(userID, Screens.prefs().getString("userID", null));
	}

	@Test
	public void aRegisteredPhoneGetsNoCode() {
		AppDriver app = registScreen();
		assertNull(askCode(app, "13800000001"));
		assertEquals("用户已存在", app.toast());
		// The refusal comes before the SMS request, so message/sendMSG is never called.
		assertFalse(app.server.requested().contains("message/sendMSG"));
		assertNull(askCode(app, "12345"));
		assertEquals("请输入正确的手机号码！", app.toast());
	}

	@Test
	public void aWrongOrMissingCodeRegistersNobody() {
		AppDriver app = registScreen();
		String code = askCode(app, PHONE);
		app.click("regist_at_first_agreeIv");
		fill(app, "abc123", "abc123", "");
		app.click("regist_sure");
		assertEquals("输入内容不能为空", app.toast());
		// A code one character short is refused locally; the next assertion shows that no
		// registration request was made.
		fill(app, "abc123", "abc123", code.substring(1));
		app.click("regist_sure");
		assertEquals("验证码不正确哦！", app.toast());
		assertFalse(app.server.requested().contains("user/userRegV2"));
		// A full-length code that differs from the sent one does reach the server, which refuses
		// it, so no user is created.
		fill(app, "abc123", "abc123", code.equals("000000") ? "111111" : "000000");
		app.click("regist_sure");
		assertTrue(app.server.requested().contains("user/userRegV2"));
		assertEquals(RegistActivity.class, app.current().getClass());
		assertNull(app.server.db.first("users", "phone", PHONE));
	}

	@Test
	public void thePasswordsAndTheAgreementAreCheckedBeforeSending() {
		AppDriver app = registScreen();
		String code = askCode(app, PHONE);
		fill(app, "abc12", "abc12", code);
		app.click("regist_sure");
		assertEquals("密码最少6位,最多18位", app.toast());
		fill(app, "abc12_x", "abc12_x", code);
		app.click("regist_sure");
		assertEquals("密码只能包含数字字母", app.toast());
		fill(app, "abc123", "abc124", code);
		app.click("regist_sure");
		assertEquals("请确认两次输入密码是否一致", app.toast());
		fill(app, "abc123", "abc123", code);
		app.click("regist_sure");
		// Valid fields but no agreement; choosing to disagree in the agreement dialog keeps the
		// form refused.
		assertEquals("请阅读并同意声财相关协议哦", app.toast());
		app.click("regist_at_first_agreementTv");
		app.click("不同意");
		// Clears the earlier toast so the assertion below sees only the one from this click.
		ShadowToast.reset();
		app.click("regist_sure");
		assertEquals("请阅读并同意声财相关协议哦", app.toast());
		assertFalse(app.server.requested().contains("user/userRegV2"));
		app.click("regist_at_first_agreementTv");
		app.click("同意");
		// Agreeing sets the agreed field and swaps the box's background to the checked image.
		assertTrue(((RegistActivity) app.current()).agreed);
		assertEquals(R.mipmap.checkbox_checked, shadowOf(app.find("regist_at_first_agreeIv").getBackground()).getCreatedFromResId());
	}
}
