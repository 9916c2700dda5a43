/*
 * Receives the reply to the feedback-address request and parses it with fastjson into ProblemBean.
 * It appends the activity's account id to the returned URL and loads that into the activity's
 * WebView. A failed request shows the error text for code -200, and the loading view is shown on
 * start and hidden on finish.
 */
package com.fenberex.app.shengcai.ui.mine;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.bean.problem.ProblemBean;
import com.fenberex.app.shengcai.util.HttpResultUtil;

class ProblemFeedbackCallback extends com.loopj.android.http.AsyncHttpResponseHandler {
	final ProblemActivity activity;

	ProblemFeedbackCallback(ProblemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		super.onStart();
		activity.showLoading();
	}

	@Override
	public void onSuccess(String result) {
		super.onSuccess(result);

		ProblemBean problem = JSONObject.parseObject(result, ProblemBean.class);

		// The id is joined with no separator, so the address from the server must already end
		// where the id belongs.
		String url = problem.getRESULT().getFeedBackUrl() + activity.accountId;
		Log.i("TAG", "accountID-->" + activity.accountId);

		activity.webView.loadUrl(url);

	}

	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
		// Shows whatever message HttpResultUtil gives for code -200.
		activity.showToast(HttpResultUtil.getError(-200, ""));

	}

	@Override
	public void onFinish() {
		super.onFinish();
		activity.hideLoading();
	}

}
