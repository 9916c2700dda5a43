package com.fenberex.app.shengcai.ui.channel;

import android.content.DialogInterface;

class WriteDialogDismissListener3 implements DialogInterface.OnClickListener{
    final ChannelWriteActivity activity;

    WriteDialogDismissListener3(ChannelWriteActivity channelWriteActivity) {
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
