package com.fenberex.app.shengcai.ui.channel;

import android.content.DialogInterface;

class WriteDialogDismissListener1 implements DialogInterface.OnClickListener{
    final ChannelWriteActivity activity;
    
    WriteDialogDismissListener1(ChannelWriteActivity channelWriteActivity) {
        super();
        this.activity = channelWriteActivity;
    }
    /**
     * Only closes the dialog; the activity field is not used.
     */
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
    
}
