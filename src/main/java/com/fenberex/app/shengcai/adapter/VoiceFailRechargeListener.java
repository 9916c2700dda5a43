/*
 * Any click on the failed-switch dialog's button opens RechargeActivity, using the context reached
 * through the parent VoiceStatusCallback's owner.
 */
package com.fenberex.app.shengcai.adapter;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenberex.app.shengcai.ui.wallet.RechargeActivity;

class VoiceFailRechargeListener implements android.content.DialogInterface.OnClickListener{
	VoiceStatusCallback parent ;
	VoiceFailRechargeListener(VoiceStatusCallback parent){
		this.parent = parent ;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(parent.owner.context, RechargeActivity.class);
		parent.owner.context.startActivity(intent);
	
	}

}
