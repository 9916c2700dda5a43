/*
 * Calls the WeChat entry screen's two message callbacks directly with an app message whose extInfo
 * is shop=11, checking that showing it toasts that text and that a get-message request starts
 * SplashActivity.
 */
package com.fenberex.app.shengcai.ui.wxapi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenberex.app.shengcai.ui.SplashActivity;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the WeChat entry does when WeChat calls it back. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	@Test
	public void anAppMessageShowsItsDataAndARequestOpensTheApp() {
		WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
		WXMediaMessage message = new WXMediaMessage();
		WXAppExtendObject content = new WXAppExtendObject();
		content.extInfo = "shop=11";
		message.mediaObject = content;
		entry.onShowMessageFromWXReq(message);
		assertEquals("shop=11", ShadowToast.getTextOfLatestToast());

		// The same message is reused, and the started activity is read from the application's
		// shadow.
		entry.onGetMessageFromWXReq(message);
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
	}
}
