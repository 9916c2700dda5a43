package com.fenberex.app.shengcai.ui.shop;

import android.content.DialogInterface;

/**
 * Dismisses the dialog without acting.
 */
class CreateShopDismissListener implements DialogInterface.OnClickListener {

    final CreateShopActivity activity;

    CreateShopDismissListener(CreateShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
