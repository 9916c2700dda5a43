/*
 * Drives the login screen with the seeded account and checks the saved preferences and the
 * requests the server records. A correct password must save the user and account ids and be
 * followed by the shop check request. A wrong one must save nothing, and an empty field must stop
 * before any request.
 */
package com.fenberex.app.shengcai.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenberex.app.shengcai.Screens;

import drive.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	/**
	 * Opens LoginActivity on a fresh AppDriver; each test builds its own, so requests and toasts
	 * are not shared.
	 */
	private AppDriver loginScreen() {
		AppDriver app = new AppDriver(false);
		Screens.open(app, LoginActivity.class);
		return app;
	}

	@Test
	public void aGoodPasswordSavesTheUserAndAsksForTheShopCheck() {
		AppDriver app = loginScreen();
		app.type("login_home_nameET", "13800000001");
		app.type("login_home_passwordET", "123456");
		app.click("login_at_home_commitTv");
		assertEquals("1", Screens.prefs().getString("userID", null));
		assertEquals("5001", Screens.prefs().getString("accountID", null));
		// Login must go over TLS, and success triggers the shop check that the wrong-password test
		// asserts is absent.
		assertTrue(app.server.overTls("user/loginV3"));
		assertTrue(app.server.requested().contains("user/queryShopExist"));
	}

	@Test
	public void aWrongPasswordShowsTheErrorAndSavesNothing() {
		AppDriver app = loginScreen();
		app.type("login_home_nameET", "13800000001");
		app.type("login_home_passwordET", "654321");
		app.click("login_at_home_commitTv");
		assertEquals("手机号或密码不正确！", app.toast());
		assertNull(Screens.prefs().getString("userID", null));
		assertFalse(app.server.requested().contains("user/queryShopExist"));
	}

	@Test
	public void emptyFieldsAreRefusedBeforeAnyRequest() {
		AppDriver app = loginScreen();
		app.type("login_home_nameET", "13800000001");
		// Only the name is typed, so the password is empty; an empty request log shows the check
		// ran before any network call.
		app.click("login_at_home_commitTv");
		assertEquals("请输入账号或者密码", app.toast());
		assertTrue(app.server.requested().isEmpty());
	}
}
