/*
 * Delivers a pushed message through JPushInterface.deliverMessage to a started login screen and
 * checks what the user is shown as a toast. Each test sets the static App.debugMode before the
 * screen is started. The @After step resets debugMode and messageFlag because both are static, and
 * a test in the same process would otherwise start from another test's values.
 */
package com.fenberex.app.shengcai.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.fenberex.app.shengcai.ui.LoginActivity;

import cn.jpush.android.api.JPushInterface;
import drive.AppDriver;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A pushed message reaches the login screen's receiver through the manifest's JPush receiver. */
@RunWith(RobolectricTestRunner.class)
public class JPushMessageReceiverTest {

	private AppDriver loginScreen(boolean debugMode) {
		// Set before the activity starts, so the screen is created with the mode this test chose.
		App.debugMode = debugMode;
		AppDriver app = new AppDriver(false);
		app.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
		return app;
	}

	@After
	public void quiet() {
		App.debugMode = false;
		App.messageFlag = true;
	}

	@Test
	public void aPushedMessageReachesTheReceiverWithItsExtras() {
		AppDriver app = loginScreen(true);
		JPushInterface.deliverMessage(app.current(), "新店开张", "{\"shopID\":\"11\"}");
		app.settle();
		assertEquals("message : 新店开张\nextras : {\"shopID\":\"11\"}\n", app.toast());
		// Handling a delivered message also clears the static messageFlag, which quiet() sets back
		// to true.
		assertEquals(false, App.messageFlag);
	}

	@Test
	public void extrasThatAreNotAJsonObjectAreDropped() {
		AppDriver app = loginScreen(true);
		JPushInterface.deliverMessage(app.current(), "hello", "not json");
		app.settle();
		// Extras that do not parse as a JSON object leave out the whole extras line, so only the
		// message line is shown.
		assertEquals("message : hello\n", app.toast());
	}

	@Test
	public void withoutDebugModeNothingIsForwarded() {
		AppDriver app = loginScreen(false);
		JPushInterface.deliverMessage(app.current(), "hello", null);
		app.settle();
		// With debug mode off, a delivered message leads to no toast at all.
		assertNull(app.toast());
	}
}
