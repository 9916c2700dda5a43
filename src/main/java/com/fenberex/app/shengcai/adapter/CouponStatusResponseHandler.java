package com.fenberex.app.shengcai.adapter;

import android.util.Log;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.util.HttpResultUtil;

/**
 * Handles the server reply to a coupon close.
 */
class CouponStatusResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
	final CouponCloseConfirmListener parent;

	CouponStatusResponseHandler(CouponCloseConfirmListener couponcloseconfirmlistener) {
		super();
		parent = couponcloseconfirmlistener;
	}

	@Override
	public void onSuccess(String s) {        //处理服务器返回的结果
		super.onSuccess(s);
		int code = HttpResultUtil.getIntErroCode(s);
		// Error code 0 is success. The card is marked terminated too, and the rows are bound
		// again, so a rebind or a recycled holder shows each card's own status.
		if (code == 0) {
			parent.parent.holder.stateText.setText("已终止");
			parent.parent.holder.stateText.setBackground(parent.parent.adapter.context.getResources().getDrawable(R.drawable.coupon_item_null_shape));
			parent.parent.adapter.cards.get(parent.parent.position).setProvideStatus("3");
			parent.parent.adapter.notifyDataSetChanged();
		} else {
			Log.i("TAG", "失败----");
		}
	}
}
