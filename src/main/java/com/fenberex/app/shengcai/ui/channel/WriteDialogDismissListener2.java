package com.fenberex.app.shengcai.ui.channel;

import android.content.DialogInterface;

class WriteDialogDismissListener2 implements DialogInterface.OnClickListener{

    final ChannelWriteActivity activity;

    WriteDialogDismissListener2(ChannelWriteActivity channelWriteActivity) {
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
