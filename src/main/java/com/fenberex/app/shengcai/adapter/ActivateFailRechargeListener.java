/*
 * Any click on the failed-activation dialog's button opens RechargeActivity, using the context
 * reached through the parent callback's owner adapter.
 */
package com.fenberex.app.shengcai.adapter;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenberex.app.shengcai.ui.wallet.RechargeActivity;

class ActivateFailRechargeListener implements android.content.DialogInterface.OnClickListener{
	ActivateAdvertCallback parent ;
	ActivateFailRechargeListener(ActivateAdvertCallback parent){
		this.parent = parent ;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(parent.owner.context, RechargeActivity.class);
		parent.owner.context.startActivity(intent);
	}

}
