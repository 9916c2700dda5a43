package com.fenberex.app.shengcai.ui.channel;

import android.content.DialogInterface;

class WriteResultDismissListener implements DialogInterface.OnClickListener{
    final WriteSubmitResponseHandler owner;

    WriteResultDismissListener(WriteSubmitResponseHandler writeSubmitResponseHandler) {
        super();
        this.owner = writeSubmitResponseHandler;
    }
    /**
     * Only closes the dialog; the owner handler is not used.
     */
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
