/*
 * Handles the reply to a listen-count request: when HttpResultUtil reports error code 0 the body
 * is parsed into ListenSumBean and its today and total values go into the activity's listen text
 * views, while any other code shows the server-error string instead. finishedRequests moves only
 * on that success path, and onFailure does nothing beyond logging the content, so a failed request
 * leaves the counter unchanged.
 */
package com.fenberex.app.shengcai.ui;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.listensum.ListenSumBean;
import com.fenberex.app.shengcai.bean.listensum.ListenSumInfo;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * Shows today's and total listen counts, then bumps finishedRequests so the activity handler sees one
 * more request done.
 */
class ListenSumHandler extends AsyncHttpResponseHandler {

	final HomeRefreshListener owner;

	ListenSumHandler(final HomeRefreshListener owner) {
		this.owner = owner;
	}

	// 获取收听量数据
	@Override
	public void onSuccess(String response) {
		super.onSuccess(response);
		if (HttpResultUtil.getIntErroCode(response) == 0) {
			ListenSumBean listen = JSONObject.parseObject(response,
					ListenSumBean.class);
			ListenSumInfo infos = listen.getRESULT();
			owner.activity.listenTodayView.setText(infos.getTodayListened());
			owner.activity.listenTotalView.setText(infos.getListenedSum());
			owner.activity.finishedRequests++;
			owner.activity.handler.sendEmptyMessage(owner.activity.finishedRequests);
		} else {
			owner.activity.showMessage(R.string.server_error);
		}
	}

	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
		Log.i("TAG", "收听量请求失败" + content);

	}

}
