package com.fenberex.app.shengcai.ui.channel;

import android.content.DialogInterface;

/**
 * Dismisses a tip dialog of the channel form and does nothing else, so the form stays open for editing.
 */
class DismissDialogListener implements android.content.DialogInterface.OnClickListener {

	final ChannelWriteActivity activity;

	DismissDialogListener(ChannelWriteActivity channelWriteActivity) {
		activity = channelWriteActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
