/*
 * Handles the negative button of the agreement dialog: it shows the unchecked box, clears the
 * agreed flag so registration is refused, then closes the dialog.
 */
package com.fenberex.app.shengcai.ui.regist;

import android.content.DialogInterface;

import com.fenberex.app.shengcai.R;

class DisagreeClickListener implements DialogInterface.OnClickListener {
    final RegistActivity activity;

    DisagreeClickListener(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.agreeImage.setBackgroundDrawable(activity.getResources().getDrawable(
                R.mipmap.checkbox_unchecked));
        // With this false, checkRegistInput shows the agreement toast and returns false.
        activity.agreed = false;
        dialog.dismiss();
    }
}
