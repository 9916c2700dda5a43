/*
 * Launches the app from its splash page twice on one driver. The first launch reaches the guide
 * after 2 s, and the guide's login button opens the newer login screen. The second launch goes
 * straight to that login screen.
 */
package com.fenberex.app.shengcai.ui;

import static org.junit.Assert.assertEquals;

import drive.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

	@Test
	public void firstOpenShowsTheGuideAndALaterOneTheLoginScreen() {
		AppDriver app = new AppDriver(false);
		app.launch(SplashActivity.class);
		assertEquals(SplashActivity.class, app.current().getClass());
		app.advance(2000);
		assertEquals(GuideActivity.class, app.current().getClass());
		app.click("登录");
		assertEquals(com.fenberex.app.shengcai.ui.login.LoginActivity.class, app.current().getClass());

		app.launch(SplashActivity.class);
		app.advance(2000);
		assertEquals(com.fenberex.app.shengcai.ui.login.LoginActivity.class, app.current().getClass());
	}
}
