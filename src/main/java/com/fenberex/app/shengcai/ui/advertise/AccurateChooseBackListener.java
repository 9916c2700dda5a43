/*
 * Handles a tap on the accurate-choose screen's back control by handing that activity to the
 * screen manager's popActivity.
 */
package com.fenberex.app.shengcai.ui.advertise;

import android.view.View;

import com.fenberex.app.shengcai.util.ActivityUtils;

class AccurateChooseBackListener implements View.OnClickListener {
    final AccurateChooseActivity activity;

    AccurateChooseBackListener(AccurateChooseActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        ActivityUtils.getScreenManager().popActivity(activity);
    }
}
