/*
 * Opens the message centre as user 1 and checks that an unread message's content, time and state
 * appear in the view dump. Tapping the message must mark it read on the server and open
 * UnShareMessageActivity, and going back must show the same entry as read.
 */
package com.fenberex.app.shengcai.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenberex.app.shengcai.Screens;

import drive.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageHomeTest {

	@Test
	public void theMessageCentreListsTheUsersMessagesAndATapReadsOne() {
		AppDriver app = Screens.open("1", null, MessageHomeActivity.class);
		String unread = String.join("\n  ", "[message_at_item_contentTv] 系统通知：新版本已上线，欢迎体验",
				"[message_at_item_timeTv] 2026-12-09 18:30:00", "[message_at_item_stateTv] 未读");
		assertTrue(app.describe(), app.describe().contains(unread));

		app.click("系统通知：新版本已上线，欢迎体验");
		assertEquals("1", app.server.db.first("messages", "id", "102").getString("isRead"));
		assertEquals(UnShareMessageActivity.class, app.current().getClass());
		app.back();
		assertTrue(app.describe().contains(unread.replace("未读", "已读")));
	}
}
