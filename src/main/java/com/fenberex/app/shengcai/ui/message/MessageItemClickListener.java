/*
 * Looks up the tapped message by position in the activity's messages list, so that list must keep
 * the adapter's order. It posts updateMSG with the message id through a plain response handler
 * that ignores the reply. It then marks the local message read as "1" without waiting, refreshes
 * the adapter, and opens UnShareMessageActivity with the id as an extra.
 */
package com.fenberex.app.shengcai.ui.message;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.fenberex.app.shengcai.domain.message.MessageInfo;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * 消息中心的点击：标记已读，打开消息内容
 */
class MessageItemClickListener implements AdapterView.OnItemClickListener {

	final MessageHomeActivity activity;

	MessageItemClickListener(MessageHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MessageInfo message = activity.messages.get(position);
		RequestParams params = new RequestParams();
		params.put("id", message.getId());
		AsyncHttpUtils.post("http://app2.shop.example/MyShop//message/updateMSG", params,
				new AsyncHttpResponseHandler());
		message.setIsRead("1");
		activity.messageAdapter.notifyDataSetChanged();
		Intent intent = new Intent(activity, UnShareMessageActivity.class);
		intent.putExtra("id", message.getId());
		activity.startActivity(intent);
	}
}
