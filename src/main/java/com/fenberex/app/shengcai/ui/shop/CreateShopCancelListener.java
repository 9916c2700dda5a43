/*
 * Dialog button listener that cancels its own dialog, whichever button was pressed, and leaves
 * CreateShopActivity untouched.
 */
package com.fenberex.app.shengcai.ui.shop;

import android.content.DialogInterface;

class CreateShopCancelListener implements DialogInterface.OnClickListener {

    final CreateShopActivity activity;

    CreateShopCancelListener(CreateShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
