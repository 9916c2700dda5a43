/*
 * Shows the detail of a non-shareable message. initData reads the message id from the intent and
 * requests today's messages for the saved user. UnShareMessageHandler later finds the record with
 * that id and fills the content and time views, so those views must be bound before the request
 * starts.
 */
package com.fenberex.app.shengcai.ui.message;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.fenberex.app.shengcai.util.DCAppUtil;
import com.loopj.android.http.RequestParams;

/**
 * 消息详情：按传入的消息ID从今日消息中取出，显示内容和时间
 */
public class UnShareMessageActivity extends DCBaseActivity {
	TextView contentView, timeView;
	String id;

	@Override
	protected View createContentView() {
		return inflater.inflate(R.layout.activity_unshare_message, null);
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		contentView = (TextView) findView(R.id.unshare_content);
		timeView = (TextView) findView(R.id.unshare_time);
	}

	@Override
	protected void initData() {
		ActivityUtils.getScreenManager().pushActivity(this);
		id = getIntent().getStringExtra("id");
		RequestParams params = new RequestParams();
		// The user id comes from the saveUserInfo preferences, and an empty string is sent if none
		// is saved.
		params.put("userID", getSharedPreferences("saveUserInfo", Context.MODE_PRIVATE).getString("userID", ""));
		params.put("startPage", "1");
		// One page of up to 1000 records is requested so the wanted message can be looked up in a
		// single response.
		params.put("pageSize", "1000");
		// Without a network the request is skipped and only a connection-error toast appears,
		// leaving the views empty.
		if (DCAppUtil.isNetworkAvailable(this)) {
			AsyncHttpUtils.post("http://app2.myshop.example/MyShop//message/pageQueryTodayMsg", params,
					new UnShareMessageHandler(this));
		} else {
			showToast(R.string.connect_error);
		}
	}

	// 点击事件
	public void unShareClick(View v) {
		if (v.getId() == R.id.unshare_back) {
			ActivityUtils.getScreenManager().popActivity(this);
		}
	}
}
