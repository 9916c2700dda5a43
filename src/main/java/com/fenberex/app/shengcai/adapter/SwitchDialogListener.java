/*
 * Dismisses the dialog and sets a row's switch to the opposite of the given status: true turns it
 * off with the closed label, and false turns it on with the opened label.
 */
package com.fenberex.app.shengcai.adapter;

import android.content.DialogInterface;

class SwitchDialogListener implements DialogInterface.OnClickListener{
	AdverListAdapter owner ;
	boolean status ;
	StateHolder holder ;
	
	SwitchDialogListener(AdverListAdapter owner,boolean status,StateHolder holder){
		this.owner = owner;
		this.status = status ;
		this.holder = holder;
		
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (status) {
			holder.stateText.setText("订单已关闭滑动开启");
			holder.toggleButton.toggleOff();
		} else {
			holder.stateText.setText("订单已开启滑动关闭");
			holder.toggleButton.toggleOn();
		}
	
	}

}
