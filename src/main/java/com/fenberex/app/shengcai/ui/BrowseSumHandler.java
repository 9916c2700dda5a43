/*
 * Handles the reply to a browse-count request: with error code 0 the body is parsed into
 * BrowseBean and its today and total values fill two text views, any other code shows the
 * server-error string, and a transport failure only logs the content. The counter and the handler
 * message are reached only on that success path, so a failed request leaves finishedRequests where
 * it was.
 */
package com.fenberex.app.shengcai.ui;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.browse.BrowseBean;
import com.fenberex.app.shengcai.bean.browse.BrowseInfo;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * Shows today's and total browse counts, then bumps finishedRequests so the activity handler sees one
 * more request done.
 */
class BrowseSumHandler extends AsyncHttpResponseHandler {

	/**
	 * Gives this callback the activity whose text views, request counter and handler it updates.
	 */
	final HomeRefreshListener owner;

	BrowseSumHandler(final HomeRefreshListener owner) {
		this.owner = owner;
	}

	// 获取浏览量数据
	@Override
	public void onSuccess(String response) {
		super.onSuccess(response);
		if (HttpResultUtil.getIntErroCode(response) == 0) {
			BrowseBean collect = JSONObject.parseObject(response,
					BrowseBean.class);
			BrowseInfo infos = collect.getRESULT();
			owner.activity.browseTodayView.setText(infos.getTodayPV());
			owner.activity.browseTotalView.setText(infos.getTotalPV());
			owner.activity.finishedRequests++;
			owner.activity.handler.sendEmptyMessage(owner.activity.finishedRequests);
		} else {
			owner.activity.showMessage(R.string.server_error);
		}
	}

	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
		Log.i("TAG", "浏览量请求失败" + content);

	}

}
