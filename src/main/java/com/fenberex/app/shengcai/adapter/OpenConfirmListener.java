/*
 * The confirm button for switching a row on passes the captured status and the parent
 * SwitchAdvertListener's holder, result, toggleMode and position to owner.toggleState, then sets
 * the opened-state label.
 */
package com.fenberex.app.shengcai.adapter;

import android.content.DialogInterface;

class OpenConfirmListener implements DialogInterface.OnClickListener{
	SwitchAdvertListener parent ;
	boolean status ;
	OpenConfirmListener(SwitchAdvertListener l, boolean status){
		parent = l ;
		this.status = status ;
	}
	@Override 
	public void onClick(DialogInterface dialog, int which) {
		parent.owner.toggleState(parent.holder, parent.result, status, parent.toggleMode, parent.position);
		parent.holder.stateText.setText("订单已开启滑动关闭");
	}

}
