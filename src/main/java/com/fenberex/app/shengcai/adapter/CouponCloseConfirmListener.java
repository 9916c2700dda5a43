/*
 * On confirm, posts the card's id to the coupon status endpoint and hands the reply to
 * CouponStatusResponseHandler, which marks the card terminated. The id is read from the adapter's
 * list by the saved position at confirm time. With no network, nothing is sent and the card is
 * left unchanged.
 */
package com.fenberex.app.shengcai.adapter;

import android.content.DialogInterface;

import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.fenberex.app.shengcai.util.DCAppUtil;

class CouponCloseConfirmListener implements DialogInterface.OnClickListener {
	final CouponCloseClickListener parent;

	CouponCloseConfirmListener(CouponCloseClickListener couponcloseclicklistener) {
		super();
		parent = couponcloseclicklistener;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		String id = parent.adapter.cards.get(parent.position).getId();
		com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
		params.put("id", id);

		if(DCAppUtil.isNetworkAvailable(parent.adapter.context)) {
			AsyncHttpUtils.post("http://app2.server.example/MyShop//coupon/updateCouponStatus", params, new CouponStatusResponseHandler(this));
		}
	}
}
