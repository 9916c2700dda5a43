/*
 * Logs in through the older login screen and checks where each seed user lands. User 1 has a shop:
 * they go home, userID is written to prefs and the login call goes over TLS. User 2 has no shop
 * and goes to the shop address screen. The helper reuses the driver it is given, so the second
 * login in the first test starts from the state the first login left.
 */
package com.fenberex.app.shengcai.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenberex.app.shengcai.Screens;
import com.fenberex.app.shengcai.ui.regist.FirstStepActivity;
import com.fenberex.app.shengcai.ui.shop.ShopAdressActivity;

import drive.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The other generation of the login screen (ui.LoginActivity with LoginListener). */
@RunWith(RobolectricTestRunner.class)
public class OldLoginTest {

	private static AppDriver login(AppDriver app, String phone, String password) {
		Screens.open(app, LoginActivity.class);
		app.type("login_home_nameET", phone);
		app.type("login_home_passwordET", password);
		app.click("login_at_home_commitTv");
		return app;
	}

	@Test
	public void aUserWithAShopGoesHomeAndOneWithoutToTheShopAddress() {
		AppDriver app = login(new AppDriver(false), "13800000001", "123456");
		assertEquals(HomeActivity.class, app.current().getClass());
		assertEquals("1", Screens.prefs().getString("userID", null));
		assertTrue(app.server.overTls("user/loginV3"));
		// The same driver opens the login screen again, this time for user 2.
		assertEquals(ShopAdressActivity.class, login(app, "13800000002", "123456").current().getClass());
	}

	@Test
	public void aWrongPasswordOrAnEmptyFieldStaysOnTheScreen() {
		AppDriver app = login(new AppDriver(false), "13800000001", "654321");
		assertEquals("手机号或密码不正确！", app.toast());
		assertEquals(LoginActivity.class, app.current().getClass());
		// Emptying the password field makes the screen refuse with its own toast; the 注册 link then
		// opens the first registration step.
		app.type("login_home_passwordET", "");
		app.click("login_at_home_commitTv");
		assertEquals("请输入账户或者密码", app.toast());
		app.click("注册");
		assertEquals(FirstStepActivity.class, app.current().getClass());
	}
}
