/*
 * Shows today's and total received-coupon counts on the home screen. It is created by
 * HomeRefreshHandler and reaches the activity through that handler. A reply with a non-zero error
 * code is ignored with no toast, unlike the page-view and collect handlers.
 */
package com.fenberex.app.shengcai.ui;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.bean.coupons.CouponInfo;
import com.fenberex.app.shengcai.bean.coupons.CouponsBean;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

class CouponHandler extends AsyncHttpResponseHandler {
	
	final HomeRefreshHandler handler;
	CouponHandler(HomeRefreshHandler handler){
		this.handler = handler;
	}

	@Override
	public void onSuccess(String content) {
		
		super.onSuccess(content);
		if (HttpResultUtil.getIntErroCode(content) == 0) {
			
			CouponsBean couponsBean = JSONObject.parseObject(content, CouponsBean.class);
			CouponInfo couponInfo = couponsBean.getRESULT();
			
			// Both fields come from the RESULT object of the parsed CouponsBean.
			handler.activity.couponsTodayView.setText(couponInfo.getTodayReceiveCoupon());
			handler.activity.couponsTotalView.setText(couponInfo.getReceiveCouponSum());
		}
	}
}
