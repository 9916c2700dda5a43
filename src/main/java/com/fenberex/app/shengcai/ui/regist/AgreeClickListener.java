/*
 * Handles the positive button of the agreement dialog: it shows the checked box, marks the
 * agreement as accepted on the activity, then closes the dialog.
 */
package com.fenberex.app.shengcai.ui.regist;

import android.content.DialogInterface;

import com.fenberex.app.shengcai.R;

class AgreeClickListener implements DialogInterface.OnClickListener {
    /**
     * Supplies the image view and the agreed flag, which registClick and DisagreeClickListener
     * also change.
     */
    final RegistActivity activity;

    AgreeClickListener(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.agreeImage.setBackgroundDrawable(activity.getResources().getDrawable(
                R.mipmap.checkbox_checked));
        // checkRegistInput reads this flag, so accepting here lets registration pass its agreement
        // check.
        activity.agreed = true;
        dialog.dismiss();
    }
}
