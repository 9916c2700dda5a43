/*
 * Receives today's message list for UnShareMessageActivity and parses it into a MessageBean. It
 * then fills the activity's content and time views from the record whose id equals the activity's
 * id.
 */
package com.fenberex.app.shengcai.ui.message;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.message.MessageBean;
import com.fenberex.app.shengcai.bean.message.MessageData;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * 从消息列表中找出要显示的那条消息
 */
class UnShareMessageHandler extends AsyncHttpResponseHandler {
	final UnShareMessageActivity activity;

	UnShareMessageHandler(UnShareMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String content) {
		super.onSuccess(content);
		// Only error code 0 is parsed; any other code shows a server-error toast.
		if (HttpResultUtil.getIntErroCode(content) == 0) {
			MessageBean messageBean = JSONObject.parseObject(content, MessageBean.class);
			// Every record is compared, so if several share the id the last one wins, and if none
			// matches the views stay unchanged.
			for (MessageData message : messageBean.getRESULT().getRecords()) {
				if (message.getId().equals(activity.id)) {
					activity.contentView.setText(message.getMsgContent());
					activity.timeView.setText(message.getCreateTime());
				}
			}
		} else {
			activity.showToast(R.string.server_error);
		}
	}
}
