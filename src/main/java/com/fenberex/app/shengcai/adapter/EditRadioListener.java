/*
 * This dialog choice edits a rejected voice entry. It opens AlterWeibiaoActivity with the advert
 * text under "wText", the full rejection reason (including any parts after "#") under "wReason",
 * and the entry id as a string under "wRadioID".
 */
package com.fenberex.app.shengcai.adapter;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenberex.app.shengcai.ui.advertise.AlterWeibiaoActivity;

class EditRadioListener implements DialogInterface.OnClickListener{
	AdvertItemClickListener parent ;
	String reason ;
	int position ;
	EditRadioListener(AdvertItemClickListener parent ,String reason,int position){
		this.parent = parent ;
		this.reason = reason ;
		this.position = position ;
		
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(parent.owner.context, AlterWeibiaoActivity.class);
		intent.putExtra("wText", parent.result.getText());
		intent.putExtra("wReason", reason);
		intent.putExtra("wRadioID", String.valueOf(parent.owner.radioList
				.get(position).getId()));
		parent.owner.context.startActivity(intent);

	}

}
