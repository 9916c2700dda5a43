/*
 * Turns a choice in an image-source dialog into a camera or gallery request on UnPassShopActivity.
 * selection is the image slot, 0 to 4, and which is the item: 0 takes a photo and 1 chooses one.
 * The request code works out to 1000 + 2 × selection + which; for example, slot 1 with item 0
 * gives 1002.
 */
package com.fenberex.app.shengcai.ui.shop;

import android.content.DialogInterface;

class UnPassPickerClickListener implements DialogInterface.OnClickListener {

    final UnPassShopActivity activity;
    /**
     * Set when the dialog is built. Slots outside 0 to 4, or items other than 0 and 1, do nothing.
     */
    final int selection;

    UnPassPickerClickListener(UnPassShopActivity activity, int selection) {
        this.activity = activity;
        this.selection = selection;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Each image slot has its own pair of request codes
        if (selection == 0 && which == 0) {
            activity.takePhoto(1000);
        } else if (selection == 0 && which == 1) {
            activity.choosePhoto(1001);
        } else if (selection == 1 && which == 0) {
            activity.takePhoto(1002);
        } else if (selection == 1 && which == 1) {
            activity.choosePhoto(1003);
        } else if (selection == 2 && which == 0) {
            activity.takePhoto(1004);
        } else if (selection == 2 && which == 1) {
            activity.choosePhoto(1005);
        } else if (selection == 3 && which == 0) {
            activity.takePhoto(1006);
        } else if (selection == 3 && which == 1) {
            activity.choosePhoto(1007);
        } else if (selection == 4 && which == 0) {
            activity.takePhoto(1008);
        } else if (selection == 4 && which == 1) {
            activity.choosePhoto(1009);
        }
    }
}
