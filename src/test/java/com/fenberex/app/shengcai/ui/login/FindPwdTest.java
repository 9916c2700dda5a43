/*
 * Drives password recovery with an AppDriver that opens the login screen and follows its
 * forgotten-password link, then checks toasts, saved preferences and the server's users table.
 * findPwdScreen must come first in each test. askCode and reset then type into the recovery form's
 * fields by id and press its buttons. login reuses the login screen the app returns to. The code a
 * reset needs is read back from the server's UserArea, so a test types exactly what was sent to
 * the phone.
 */
package com.fenberex.app.shengcai.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.fenberex.app.shengcai.Screens;

import backend.UserArea;
import drive.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Password recovery (FindPwdActivity), and the checks it rests on. */
@RunWith(RobolectricTestRunner.class)
public class FindPwdTest {

	/**
	 * The account this test resets; the final login and the database lookups key on it, and the
	 * second test expects its stored password to be 123456.
	 */
	private static final String PHONE = "13800000002";

	private AppDriver findPwdScreen() {
		AppDriver app = new AppDriver(false);
		Screens.open(app, LoginActivity.class);
		app.click("忘记密码");
		// Fails fast if the link did not open FindPwdActivity, so a later failure can't come from
		// typing into the wrong screen.
		assertEquals(FindPwdActivity.class, app.current().getClass());
		return app;
	}

	private String askCode(AppDriver app, String phone) {
		app.type("login_at_reset_pwd_phoneNumEt", phone);
		app.click("获取验证码");
		// Null here means no code was recorded for this phone, which the second test expects for a
		// short number and for an unregistered one.
		return app.server.area(UserArea.class).lastCode(phone, UserArea.RESET);
	}

	private void reset(AppDriver app, String code, String password, String again) {
		app.type("login_at_reset_pwd_codeEt", code);
		app.type("login_at_reset_pwd_newPwdEt", password);
		app.type("login_at_reset_pwd_newPwdAgainEt", again);
		app.click("重置密码");
	}

	private void login(AppDriver app, String password) {
		app.type("login_home_nameET", PHONE);
		app.type("login_home_passwordET", password);
		app.click("login_at_home_commitTv");
	}

	@Test
	public void aForgottenPasswordIsReplacedAndOnlyTheNewOneLogsIn() {
		AppDriver app = findPwdScreen();
		SharedPreferences prefs = Screens.prefs();
		// Seeds a remembered login so the test can see that a successful reset blanks the saved
		// password and user id.
		prefs.edit().putString("name", PHONE).putString("password", "123456").putString("userID", "2").commit();
		String code = askCode(app, PHONE);
		assertEquals("短信即将发送到您的手机，请注意查收", app.toast());
		reset(app, code, "newpw88", "newpw88");
		assertEquals("您的新密码已生效，请妥善保管！", app.toast());
		// The reset request must have gone over TLS.
		assertTrue(app.server.overTls("user/resetPasswordCheckVerifyCode"));
		assertEquals(LoginActivity.class, app.current().getClass());
		assertEquals("", prefs.getString("password", null));
		assertEquals("", prefs.getString("userID", null));

		// The server stored the new password as typed, and logging in with it on the login screen
		// the app returned to succeeds.
		assertEquals("newpw88", app.server.db.first("users", "phone", PHONE).getString("password"));
		login(app, "newpw88");
		assertEquals("登录成功", app.toast());
	}

	@Test
	public void onlyARegisteredPhoneGetsACodeAndOnlyThatCodeResets() {
		AppDriver app = findPwdScreen();
		assertNull(askCode(app, "1380000"));
		assertEquals("请输入正确的手机号码！", app.toast());
		assertNull(askCode(app, "13900000077"));
		assertEquals("短信发送失败", app.toast());
		String code = askCode(app, PHONE);
		// Picks a six-digit code that is sure to differ from the one sent: 000000, or 111111 if
		// 000000 was the sent code.
		reset(app, code.equals("000000") ? "111111" : "000000", "newpw88", "newpw88");
		assertEquals("密码重置失败", app.toast());
		assertEquals(FindPwdActivity.class, app.current().getClass());
		// A refused reset leaves the stored password untouched and the user on the recovery
		// screen.
		assertEquals("123456", app.server.db.first("users", "phone", PHONE).getString("password"));
	}

	@Test
	public void theNewPasswordIsCheckedBeforeSending() {
		AppDriver app = findPwdScreen();
		// Each call refills all four fields, so every case breaks one rule only: empty code,
		// five-character password, a hyphen, then a mismatch; none of them may reach the server.
		reset(app, "", "newpw88", "newpw88");
		assertEquals("输入内容不能为空", app.toast());
		reset(app, "123456", "new88", "new88");
		assertEquals("密码最少6位,最多18位", app.toast());
		reset(app, "123456", "new-pw88", "new-pw88");
		assertEquals("密码只能包含数字字母", app.toast());
		reset(app, "123456", "newpw88", "newpw89");
		assertEquals("两次输入的密码不一致！", app.toast());
		assertFalse(app.server.requested().contains("user/resetPasswordCheckVerifyCode"));
	}
}
