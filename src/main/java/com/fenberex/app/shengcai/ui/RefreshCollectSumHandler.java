/*
 * Handles the reply to the collect-count request: with error code 0 the body is parsed into
 * CollectBean and its collected-today and collected-sum values go into the focus text views, while
 * any other code shows the server-error string. Only that success path advances finishedRequests
 * and messages the handler, so a nonzero code or a transport failure, which just logs the content,
 * leaves the counter unchanged.
 */
package com.fenberex.app.shengcai.ui;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.collectsum.CollectBean;
import com.fenberex.app.shengcai.bean.collectsum.CollectInfo;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * Shows today's and total focus counts, then bumps finishedRequests so the activity handler sees one
 * more request done.
 */
class RefreshCollectSumHandler extends AsyncHttpResponseHandler {

	final HomeRefreshListener owner;

	RefreshCollectSumHandler(final HomeRefreshListener owner) {
		this.owner = owner;
	}

	// 获取关注量数据
	@Override
	public void onSuccess(String response) {
		super.onSuccess(response);
		if (HttpResultUtil.getIntErroCode(response) == 0) {
			CollectBean collect = JSONObject.parseObject(response,
					CollectBean.class);
			CollectInfo infos = collect.getRESULT();
			owner.activity.focusTodayView.setText(infos.getTodayCollected());
			owner.activity.focusTotalView.setText(infos.getCollectedSum());
			owner.activity.finishedRequests++;
			owner.activity.handler.sendEmptyMessage(owner.activity.finishedRequests);
		} else {
			owner.activity.showMessage(R.string.server_error);
		}
	}

	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
		Log.i("TAG", "关注量请求失败" + content);

	}

}
