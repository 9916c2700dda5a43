/*
 * The confirm button for switching a row off passes the captured status and the parent
 * SwitchAdvertListener's holder, result, toggleMode and position to owner.toggleState, then sets
 * the closed-state label.
 */
package com.fenberex.app.shengcai.adapter;

import android.content.DialogInterface;

class CloseConfirmListener implements DialogInterface.OnClickListener{
	boolean status ;
	SwitchAdvertListener parent;
	CloseConfirmListener(SwitchAdvertListener l,boolean status){
		this.parent = l ;
		this.status = status ;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		parent.owner.toggleState(parent.holder, parent.result, status, parent.toggleMode, parent.position);
		
		parent.holder.stateText.setText("订单已关闭滑动开启");
	}

}
