/*
 * Dialog button listener that starts RechargeActivity from the activity held by its
 * WriteSubmitResponseHandler. It starts the recharge screen whichever button value is passed in.
 */
package com.fenberex.app.shengcai.ui.channel;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenberex.app.shengcai.ui.wallet.RechargeActivity;

class RechargeDialogListener implements DialogInterface.OnClickListener {

	final WriteSubmitResponseHandler owner;

	RechargeDialogListener(WriteSubmitResponseHandler handler) {
		owner = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// 转向充值界面
		Intent intent = new Intent(owner.activity, RechargeActivity.class);
		owner.activity.startActivity(intent);
	}
}
