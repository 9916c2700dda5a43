package com.fenberex.app.shengcai.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import drive.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AsyncHttpUtilsTest {

	private String reply;

	/** The backend recomputes the sign a post carries from the fields it receives: the app's sign must match. */
	@Test
	public void signedPostsPassTheServersCheck() {
		AppDriver app = new AppDriver(false);
		RequestParams params = new RequestParams();
		params.put("phone", "13800000001");
		params.put("password", "123456");
		// A space, a plus and a slash change under URL encoding, so the sign must match the
		// server's decoded text.
		params.put("note", "声财 a+b/c");
		AsyncHttpUtils.post("http://app2.shop.example/MyShop//user/loginV3", params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(String content) {
				reply = content;
			}
		});
		app.settle();
		// the server checks only a post that carries a sign
		assertTrue(params.toString(), params.toString().contains("sign="));
		// Code 0 means the server's sign check passed.
		assertEquals(0, HttpResultUtil.getIntErroCode(reply));
	}
}
