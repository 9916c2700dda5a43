/*
 * Asks for confirmation before closing an issuing coupon and warns that a closed card cannot be
 * reopened. The confirm listener sends the request and the cancel listener dismisses the dialog.
 * It keeps the adapter, position and holder so that those listeners can reach them.
 */
package com.fenberex.app.shengcai.adapter;

import android.app.AlertDialog;
import android.view.View;

class CouponCloseClickListener implements View.OnClickListener {
	final CouponAdapter   adapter;

	final int             position;

	final CouponViewHolder holder;

	CouponCloseClickListener(CouponAdapter couponadapter, int i, CouponViewHolder couponviewholder) {
		adapter = couponadapter;
		position = i;
		holder = couponviewholder;
	}

	@Override
	public void onClick(View view) {
		AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
		builder.setTitle("提示");
		builder.setMessage("卡券关闭后，此卡券不可再次开启哦，你确定关闭此卡券吗？");
		builder.setPositiveButton("确定", new CouponCloseConfirmListener(this));
		builder.setNegativeButton("取消", new CouponCloseCancelListener(this));
		builder.create().show();
	}
}
