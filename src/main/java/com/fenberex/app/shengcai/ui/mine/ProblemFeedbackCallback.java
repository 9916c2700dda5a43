package com.fenberex.app.shengcai.ui.mine;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.bean.problem.ProblemBean;
import com.fenberex.app.shengcai.util.HttpResultUtil;

class ProblemFeedbackCallback extends com.loopj.android.http.f {
	final ProblemActivity activity;

	ProblemFeedbackCallback(ProblemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
		super.a();
		activity.showLoading();
	}

	@Override
	public void a(String result) {
		super.a(result);

		ProblemBean problem = JSONObject.parseObject(result, ProblemBean.class);

		String url = problem.getRESULT().getFeedBackUrl() + activity.accountId;
		Log.i("TAG", "accountID-->" + activity.accountId);

		activity.webView.loadUrl(url);

	}

	@Override
	public void a(Throwable error, String content) {
		super.a(error, content);
		activity.showToast(HttpResultUtil.getError(-200, ""));

	}

	@Override
	public void b() {
		super.b();
		activity.hideLoading();
	}

}
