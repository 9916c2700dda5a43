/*
 * Receives the shop's delivery options and, on error code 0, parses the reply and hands its RESULT
 * to showDetail. A nonzero code is ignored without a message, which leaves detail null, so the pay
 * button shows the network toast. A transport failure shows that toast at once.
 */
package com.fenberex.app.shengcai.ui.advertise;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.bean.adverBean.AdverPutDetailBean;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * 店铺投放选项与费用的返回
 */
class AccurateDetailHandler extends AsyncHttpResponseHandler {

	final AccurateChooseActivity activity;

	AccurateDetailHandler(AccurateChooseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String content) {
		super.onSuccess(content);
		if (HttpResultUtil.getIntErroCode(content) == 0) {
			AdverPutDetailBean bean = JSONObject.parseObject(content, AdverPutDetailBean.class);
			activity.showDetail(bean.getRESULT());
		}
	}

	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
		activity.showToast("当前网络异常");
	}
}
