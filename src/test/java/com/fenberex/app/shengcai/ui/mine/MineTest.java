/*
 * Exercises the Mine screen and the screens it opens, as user 1, by clicking labels or ids on an
 * AppDriver and reading view text, toasts, preferences, AppConfig and the server's database and
 * request log. Each test builds its own driver, with mine() or through HomeActivity. Password
 * changes are checked locally, where no request may be sent, and on the server, where a wrong old
 * password is refused and the stored one kept.
 */
package com.fenberex.app.shengcai.ui.mine;

import static com.fenberex.app.shengcai.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.webkit.WebView;

import com.fenberex.app.shengcai.Screens;
import com.fenberex.app.shengcai.ui.HomeActivity;
import com.fenberex.app.shengcai.ui.login.LoginActivity;
import com.fenberex.app.shengcai.util.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import backend.MineArea;
import drive.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

	private AppDriver mine() {
		return Screens.open("1", null, MineActivity.class);
	}

	@Test
	public void homesMineEntryShowsTheAccountAndTheServersShop() {
		AppDriver app = Screens.open("1", null, HomeActivity.class);
		app.click("我的");
		assertEquals(MineActivity.class, app.current().getClass());
		assertEquals("13800000001", text(app, "mine_account"));
		// The shop name comes from the server's queryShopExist answer, whose request is asserted
		// below.
		assertEquals("顺达汽车美容", text(app, "mine_shop_name"));
		assertTrue(app.server.requested().contains("user/queryShopExist"));
	}

	@Test
	public void aChangedPasswordSendsTheUserToLoginWhereOnlyTheNewOneWorks() {
		AppDriver app = mine();
		app.click("修改密码");
		app.type("setting_at_change_pwd_oldPwdEt", "123456");
		app.type("setting_at_change_pwd_newPwdEt", "abc123");
		app.type("setting_at_change_pwd_newPwdAgainEt", "abc123");
		app.click("setting_at_change_pwd_changeBtn");
		// A successful change clears the saved password and lands on LoginActivity. Only the new
		// password is typed there, so the account name must still be filled in.
		assertEquals(LoginActivity.class, app.current().getClass());
		assertEquals("", Screens.prefs().getString("password", null));

		assertEquals("abc123", app.server.db.user("1").getString("password"));
		assertTrue(app.server.overTls("user/updateUserPassword"));
		app.type("login_home_passwordET", "abc123");
		app.click("login_at_home_commitTv");
		assertEquals("1", Screens.prefs().getString("userID", null));
		assertEquals("abc123", Screens.prefs().getString("password", null));
	}

	@Test
	public void passwordRulesAreCheckedBeforeAnyRequest() {
		AppDriver app = mine();
		app.click("修改密码");
		// Each row holds old password, new password, repeat and expected toast. The first row's
		// old password differs from the saved 123456, so the app refuses it without a request.
		String[][] cases = { { "111111", "abc123", "abc123", "原始密码不正确哦" },
				{ "123456", "", "", "输入内容不能为空" },
				{ "123456", "abc12", "abc12", "密码最少6位,最多18位" },
				{ "123456", "abc12#", "abc12#", "密码最少6位,最多18位" },
				{ "123456", "abc123", "abc124", "请确认两次输入密码是否一致" },
				{ "123456", "123456", "123456", "原密码与新密码不能一样哦" } };
		for (String[] c : cases) {
			app.type("setting_at_change_pwd_oldPwdEt", c[0]);
			app.type("setting_at_change_pwd_newPwdEt", c[1]);
			app.type("setting_at_change_pwd_newPwdAgainEt", c[2]);
			// Clearing toasts makes each assertion read the toast from this click, not one left
			// over from the previous row.
			ShadowToast.reset();
			app.click("setting_at_change_pwd_changeBtn");
			assertEquals(c[3], app.toast());
		}
		// No row reached the server, and the user is still on ReSetPasswordActivity.
		assertFalse(app.server.requested().contains("user/updateUserPassword"));
		assertEquals(ReSetPasswordActivity.class, app.current().getClass());
	}

	@Test
	public void theServerRefusesAWrongOldPasswordAndKeepsTheUser() {
		AppDriver app = mine();
		// the saved password is no longer the account's (changed elsewhere)
		Screens.prefs().edit().putString("password", "111111").commit();
		// The typed old password matches the saved one, so the local check passes and the refusal
		// asserted below comes from the server, whose record still holds 123456.
		app.click("修改密码");
		app.type("setting_at_change_pwd_oldPwdEt", "111111");
		app.type("setting_at_change_pwd_newPwdEt", "abc123");
		app.type("setting_at_change_pwd_newPwdAgainEt", "abc123");
		app.click("setting_at_change_pwd_changeBtn");
		assertEquals("修改密码失败，请重试~", app.toast());
		assertEquals(ReSetPasswordActivity.class, app.current().getClass());
		assertEquals("1", Screens.prefs().getString("userID", null));
		assertEquals("123456", app.server.db.first("users", "userID", "1").getString("password"));
	}

	@Test
	public void messageSwitchesPersist() {
		AppDriver app = mine();
		// Both switches start on, so the first click turns system messages off and the later ones
		// turn them back on.
		AppConfig.setReceiveSysMsg(app.current());
		AppConfig.setReceiveExtension(app.current());
		// each switch shows the saved state, so a click saves the opposite
		app.click("消息设置");
		app.click("setting_at_message_systemMessageTb");
		// Leaving the screen and reopening it shows that the value was stored, not just displayed.
		app.click("tv_back");
		assertFalse(AppConfig.getReceiveSysMsgState(app.current()));
		assertTrue(AppConfig.getReceiveExtension(app.current()));

		app.click("消息设置");
		app.click("setting_at_message_systemMessageTb");
		assertTrue(AppConfig.getReceiveSysMsgState(app.current()));
		app.click("setting_at_message_pushMessageTb");
		assertFalse(AppConfig.getReceiveExtension(app.current()));
	}

	@Test
	public void feedbackLoadsTheServersPageForTheAccount() {
		AppDriver app = mine();
		app.click("意见反馈");
		WebView page = (WebView) app.find("problem_webView");
		// The loaded page is the server's feedback prefix with the account id 5001 appended.
		assertEquals(MineArea.FEEDBACK_URL + "5001", shadowOf(page).getLastLoadedUrl());
		assertTrue(app.server.requested().contains("message/getFeedBackUrl"));
		app.click("tv_back");
		assertEquals(MineActivity.class, app.current().getClass());
	}

	@Test
	public void aboutShowsTheVersionAndOpensTheAgreement() {
		AppDriver app = mine();
		app.click("关于我们");
		assertEquals("V  1.0", text(app, "setting_at_about_version"));
		app.click("服务协议");
		assertEquals(AgreementActivity.class, app.current().getClass());
		// Only checks that some agreement text is shown, not its wording.
		assertFalse(text(app, "agreement").isEmpty());
	}

	@Test
	public void clearingTheCacheEmptiesIt() throws IOException {
		// Writes exactly 1024 * 1024 bytes to the cache directory before the screen opens, so the
		// size label reads 1.00M: one megabyte, two decimals.
		File cacheDir = RuntimeEnvironment.getApplication().getCacheDir();
		try (FileOutputStream out = new FileOutputStream(new File(cacheDir, "image.cache"))) {
			out.write(new byte[1024 * 1024]);
		}
		AppDriver app = mine();
		assertEquals("1.00M", text(app, "mine_cache_size"));
		app.click("清除缓存");
		// The cache is cleared only after the dialog's positive button, and the file itself must
		// be gone afterwards.
		app.clickDialogButton(AlertDialog.BUTTON_POSITIVE);
		assertEquals("0.00M", text(app, "mine_cache_size"));
		assertFalse(new File(cacheDir, "image.cache").exists());
	}

	@Test
	public void logOutClosesEveryScreenForLoginWithTheUserCleared() {
		AppDriver app = Screens.open("1", null, HomeActivity.class);
		app.click("我的");
		app.click("退出登录");
		app.clickDialogButton(AlertDialog.BUTTON_POSITIVE);
		// Logout keeps the account name but clears the ids and the password field; back then
		// leaves no activity, so every other screen was closed.
		assertEquals(LoginActivity.class, app.current().getClass());
		assertEquals("", text(app, "login_home_passwordET"));
		assertEquals("13800000001", Screens.prefs().getString("name", null));
		assertNull(Screens.prefs().getString("userID", null));
		assertNull(Screens.prefs().getString("accountID", null));
		app.back();
		assertNull(app.current());
	}
}
