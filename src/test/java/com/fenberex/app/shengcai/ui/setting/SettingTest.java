/*
 * Tests the settings screens reached from SettingHomeActivity, as user 1. Each test opens its own
 * driver with settings(), clicks entries by label, and reads view text, toasts, preferences, the
 * clipboard and the server's database. Some tests change the server's record or the saved user id
 * after opening, so the screens must load their data when they open. lastUrl digs the WebView out
 * of a DCWebActivity's layout to read the URL it loaded.
 */
package com.fenberex.app.shengcai.ui.setting;

import static com.fenberex.app.shengcai.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.fenberex.app.shengcai.Screens;
import com.fenberex.app.shengcai.base.DCWebActivity;
import com.fenberex.app.shengcai.ui.login.LoginActivity;
import com.fenberex.app.shengcai.util.AppConfig;

import drive.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The other generation's settings screens, started as SettingHomeActivity opens them. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

	private AppDriver settings() {
		return Screens.open("1", null, SettingHomeActivity.class);
	}

	@Test
	public void personInfoShowsTheServersUser() {
		AppDriver app = settings();
		// Edits the server's record after settings opened, so the person screen must fetch it on
		// opening to show these values.
		app.server.db.first("users", "userID", "1").put("userName", "张三");
		app.server.db.first("users", "userID", "1").put("email", "zs@example.com");
		app.click("个人资料");
		assertEquals(SettingPersonInfoActivity.class, app.current().getClass());
		assertEquals("张三", text(app, "setting_at_person_nameTv"));
		assertEquals("13800000001", text(app, "setting_at_person_phoneTv"));
		assertEquals("zs@example.com", text(app, "setting_at_person_emailTv"));
	}

	@Test
	public void anUnknownUserGetsTheServersMessageAndStays() {
		AppDriver app = settings();
		// An id the server has no user for; the screen reports the server's message and does not
		// open.
		Screens.prefs().edit().putString("userID", "99").commit();
		app.click("个人资料");
		assertEquals("用户不存在", app.toast());
		assertEquals(SettingHomeActivity.class, app.current().getClass());
	}

	@Test
	public void aChangedPasswordGoesBackToLoginAndTheServerKeepsTheNewOne() {
		AppDriver app = settings();
		app.click("修改密码");
		app.type("setting_at_change_pwd_oldPwdEt", "123456");
		app.type("setting_at_change_pwd_newPwdEt", "abc123");
		app.type("setting_at_change_pwd_newPwdAgainEt", "abc123");
		app.click("setting_at_change_pwd_changeBtn");
		assertEquals(LoginActivity.class, app.current().getClass());
		// Unlike the Mine flow, this one blanks the saved user id.
		assertEquals("", Screens.prefs().getString("userID", null));
		assertEquals("abc123", app.server.db.first("users", "userID", "1").getString("password"));
	}

	@Test
	public void passwordRulesAndAWrongOldPassword() {
		AppDriver app = settings();
		app.click("修改密码");
		// Rows are old password, new, repeat and expected toast, with wording and punctuation that
		// differ from the Mine screen's. The last row passes the local checks and is refused by
		// the server, which still holds 123456 afterwards.
		String[][] cases = { { "123456", "", "", "输入内容不能为空！" },
				{ "123456", "abc12", "abc12", "密码最少6位，最多18位！" },
				{ "123456", "abc12#", "abc12#", "密码只能包含数字字母！" },
				{ "123456", "abc123", "abc124", "请确认两次输入的新密码一致！" },
				{ "123456", "123456", "123456", "新旧密码不能一样！" },
				{ "654321", "abc123", "abc123", "原密码不正确" } };
		for (String[] c : cases) {
			app.type("setting_at_change_pwd_oldPwdEt", c[0]);
			app.type("setting_at_change_pwd_newPwdEt", c[1]);
			app.type("setting_at_change_pwd_newPwdAgainEt", c[2]);
			app.click("setting_at_change_pwd_changeBtn");
			assertEquals(c[3], app.toast());
		}
		assertEquals(SettingChangePwdActivity.class, app.current().getClass());
		assertEquals("123456", app.server.db.first("users", "userID", "1").getString("password"));
	}

	@Test
	public void messageSwitchesAreTheSameOnesMineKeeps() {
		AppDriver app = settings();
		// System messages start on and extension messages off, so the first push click turns them
		// on.
		AppConfig.setReceiveSysMsg(app.current());
		AppConfig.setNoReceiveExtension(app.current());
		app.click("消息提示");
		app.click("setting_at_message_systemMessageIv");
		assertFalse(AppConfig.getReceiveSysMsgState(app.current()));
		app.click("setting_at_message_pushMessageIv");
		assertTrue(AppConfig.getReceiveExtension(app.current()));
		app.click("setting_at_message_systemMessageIv");
		assertTrue(AppConfig.getReceiveSysMsgState(app.current()));
	}

	@Test
	public void shareIdShowsTheRecommendCodeAndALongPressCopiesIt() {
		AppDriver app = settings();
		app.click("我要推荐");
		// The view showing the recommend code R5001 is found by its text.
		app.find("R5001").performLongClick();
		ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("R5001", clipboard.getText().toString());
	}

	@Test
	public void feedbackAndHelpOpenTheCompanysPages() {
		AppDriver app = settings();
		app.click("问题反馈");
		// Both entries open DCWebActivity with a fixed page, read back through lastUrl.
		assertEquals(DCWebActivity.class, app.current().getClass());
		assertEquals("http://help.company.example/feedback/app/", lastUrl(app));
		app.back();
		app.click("使用帮助");
		assertEquals("http://www.company.example/more.html", lastUrl(app));
	}

	private String lastUrl(AppDriver app) {
		// Relies on DCWebActivity's layout: the first child of the content root, then its second
		// child, a LinearLayout, whose second child is the WebView; any change to that layout
		// breaks this lookup.
		ViewGroup page = (ViewGroup) ((ViewGroup) app.current().findViewById(android.R.id.content)).getChildAt(0);
		LinearLayout web = (LinearLayout) page.getChildAt(1);
		return shadowOf((WebView) web.getChildAt(1)).getLastLoadedUrl();
	}

	@Test
	public void aboutShowsTheAppVersion() {
		AppDriver app = settings();
		app.click("关于我们");
		assertEquals("声财 1.0", text(app, "setting_at_about_version"));
	}

	@Test
	public void logOutClearsTheUserAndGoesToLogin() {
		AppDriver app = settings();
		app.click("退出登录");
		// Confirming clears the user id and blanks the saved name, unlike Mine's logout, which
		// keeps the name.
		app.click("确定");
		assertEquals(LoginActivity.class, app.current().getClass());
		assertNull(Screens.prefs().getString("userID", null));
		assertEquals("", Screens.prefs().getString("name", null));
	}
}
