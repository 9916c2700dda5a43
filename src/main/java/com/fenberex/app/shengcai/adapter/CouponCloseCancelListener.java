/*
 * Cancel button of the close-coupon dialog: it only cancels the dialog and leaves the card
 * unchanged.
 */
package com.fenberex.app.shengcai.adapter;

import android.content.DialogInterface;

class CouponCloseCancelListener implements DialogInterface.OnClickListener {
	final CouponCloseClickListener parent;

	CouponCloseCancelListener(CouponCloseClickListener couponcloseclicklistener) {
		super();
		parent = couponcloseclicklistener;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.cancel();
	}
}
