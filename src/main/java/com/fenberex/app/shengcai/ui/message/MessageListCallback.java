package com.fenberex.app.shengcai.ui.message;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.domain.message.MessageInfo;
import com.fenberex.app.shengcai.ui.message.adapter.MessageAdapter;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.ArrayList;

/**
 * 消息列表的回调：第1页替换列表，之后的页追加到列表后
 */
class MessageListCallback extends AsyncHttpResponseHandler {

	final MessageHomeActivity activity;
	final int page;

	MessageListCallback(MessageHomeActivity activity, int page) {
		this.activity = activity;
		this.page = page;
	}

	@Override
	public void onSuccess(String response) {
		super.onSuccess(response);
		if (HttpResultUtil.getIntErroCode(response) == 0) {
			ArrayList<MessageInfo> records = new ArrayList<MessageInfo>(JSONObject.parseObject(response)
					.getJSONObject("RESULT").getJSONArray("records").toJavaList(MessageInfo.class));
			if (page > 1 && activity.messages != null) {
				activity.messages.addAll(records);
				activity.messageAdapter.notifyDataSetChanged();
			} else {
				activity.messages = records;
				activity.messageAdapter = new MessageAdapter(activity, records);
				activity.messageListView.setAdapter(activity.messageAdapter);
			}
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
