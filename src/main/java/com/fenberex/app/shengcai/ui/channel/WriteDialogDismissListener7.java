package com.fenberex.app.shengcai.ui.channel;

import android.content.DialogInterface;

class WriteDialogDismissListener7 implements android.content.DialogInterface.OnClickListener{
    final ChannelWriteActivity activity;

    WriteDialogDismissListener7(ChannelWriteActivity channelWriteActivity) {
        super();
        this.activity = channelWriteActivity;
    }

    /**
     * Only closes the dialog; the activity field is not used.
     */
    public void onClick(DialogInterface dialog, int arg1) {
        dialog.dismiss();
    }

}
