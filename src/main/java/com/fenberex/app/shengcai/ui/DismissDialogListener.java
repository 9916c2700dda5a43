/*
 * Closes the channel-review waiting dialog when its button is pressed, taking no other action.
 */
package com.fenberex.app.shengcai.ui;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	
	final ChannelCheckHandler handler;
	
	DismissDialogListener(ChannelCheckHandler handler){
		this.handler = handler;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		dialog.dismiss();
		
	}

}
