package com.fenberex.app.shengcai.ui.shop;

import android.content.DialogInterface;

/**
 * Dismisses the picker dialog without choosing anything.
 */
class UnPassCancelClickListener implements DialogInterface.OnClickListener {

    final UnPassShopActivity activity;

    UnPassCancelClickListener(UnPassShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel() also fires any cancel listener set on the dialog.
        dialog.cancel();
    }
}
