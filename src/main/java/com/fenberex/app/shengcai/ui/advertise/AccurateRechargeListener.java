/*
 * Opens RechargeActivity from the low-balance dialog whichever button reported the click. The ad
 * screen is not closed, so the user can return to it after recharging.
 */
package com.fenberex.app.shengcai.ui.advertise;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenberex.app.shengcai.ui.wallet.RechargeActivity;

/**
 * 余额不足时打开充值页面
 */
class AccurateRechargeListener implements DialogInterface.OnClickListener {

	final AccurateChooseActivity activity;

	AccurateRechargeListener(AccurateChooseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startActivity(new Intent(activity, RechargeActivity.class));
	}
}
