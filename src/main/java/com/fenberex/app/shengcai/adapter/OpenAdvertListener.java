/*
 * The confirm button for opening a voice entry calls postVoiceToggle with true and the entry id,
 * using the parent item-click listener's adapter, holder and result.
 */
package com.fenberex.app.shengcai.adapter;

import android.content.DialogInterface;

class OpenAdvertListener implements android.content.DialogInterface.OnClickListener{
	AdvertItemClickListener parent;
	int id ;
	OpenAdvertListener(AdvertItemClickListener p,int id){
		this.parent = p ;
		this.id = id;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		parent.owner.postVoiceToggle(parent.adapter, parent.holder, parent.result, true, id);
	}

}
