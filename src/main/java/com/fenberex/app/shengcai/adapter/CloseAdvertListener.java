/*
 * The confirm button for closing a voice entry calls postVoiceToggle with false and the entry id,
 * reusing the adapter, holder and result held by the parent item-click listener.
 */
package com.fenberex.app.shengcai.adapter;

import android.content.DialogInterface;

class CloseAdvertListener implements android.content.DialogInterface.OnClickListener{
	AdvertItemClickListener parent;
	int id ;
	CloseAdvertListener(AdvertItemClickListener p,int id){
		this.parent = p ;
		this.id = id ;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		parent.owner.postVoiceToggle(parent.adapter, parent.holder, parent.result, false, this.id);
	}

}
