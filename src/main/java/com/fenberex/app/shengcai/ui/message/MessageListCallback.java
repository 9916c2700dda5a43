/*
 * Handles the message-center list response from the async HTTP client. On error code 0 it parses
 * RESULT.records into MessageInfo objects and installs them as the MessageHomeActivity's list and
 * adapter. A nonzero code or a transport failure shows an error message instead.
 */
package com.fenberex.app.shengcai.ui.message;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.domain.message.MessageInfo;
import com.fenberex.app.shengcai.ui.message.adapter.MessageAdapter;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.ArrayList;

/**
 * 消息列表的回调：以返回的消息替换列表（消息中心只请求第1页）
 */
class MessageListCallback extends AsyncHttpResponseHandler {

	final MessageHomeActivity activity;

	MessageListCallback(MessageHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String response) {
		super.onSuccess(response);
		// Only error code 0 is parsed. The records go into a new ArrayList that the activity field
		// and the adapter then share.
		if (HttpResultUtil.getIntErroCode(response) == 0) {
			ArrayList<MessageInfo> records = new ArrayList<MessageInfo>(JSONObject.parseObject(response)
					.getJSONObject("RESULT").getJSONArray("records").toJavaList(MessageInfo.class));
			activity.messages = records;
			// A new adapter is built for each response, so the list view shows exactly the
			// returned records rather than merging them with earlier ones.
			activity.messageAdapter = new MessageAdapter(activity, records);
			activity.messageListView.setAdapter(activity.messageAdapter);
		} else {
			activity.showMessage(activity.getString(R.string.server_error));
		}
	}

	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
		activity.showMessage(activity.getString(R.string.connect_error));
	}
}
