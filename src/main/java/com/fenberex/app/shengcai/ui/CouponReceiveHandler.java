package com.fenberex.app.shengcai.ui;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.bean.coupons.CouponInfo;
import com.fenberex.app.shengcai.bean.coupons.CouponsBean;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * Shows today's and total coupon counts, then bumps finishedRequests so the activity handler sees one
 * more request done.
 */
class CouponReceiveHandler extends AsyncHttpResponseHandler {

	final HomeRefreshListener owner;

	CouponReceiveHandler(final HomeRefreshListener owner) {
		this.owner = owner;
	}

	// 获取领券量
	@Override
	public void onSuccess(String response) {
		super.onSuccess(response);
		// A nonzero error code shows nothing and leaves finishedRequests unchanged.
		if (HttpResultUtil.getIntErroCode(response) == 0) {
			CouponsBean coupons = JSONObject
					.parseObject(response, CouponsBean.class);
			CouponInfo info = coupons.getRESULT();
			owner.activity.couponsTodayView.setText(info
					.getTodayReceiveCoupon());
			owner.activity.couponsTotalView.setText(info.getReceiveCouponSum());
			owner.activity.finishedRequests++;
			owner.activity.handler.sendEmptyMessage(owner.activity.finishedRequests);
		}
	}

	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
		Log.i("TAG", "领券量请求失败" + content);

	}

}
