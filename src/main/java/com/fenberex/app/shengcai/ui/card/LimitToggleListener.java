/*
 * Keeps the two limit checkboxes opposite. After a click on the limit box, noLimitCheckBox is set
 * to the reverse of the limit box's new state.
 */
package com.fenberex.app.shengcai.ui.card;

import android.view.View;

/**
 * 点选"满…元可用"时，"无限制"随之相反
 */
class LimitToggleListener implements View.OnClickListener {
    final MakeCardActivity activity;

    LimitToggleListener(MakeCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.limitCheckBox.isChecked()) {
            activity.noLimitCheckBox.setChecked(false);
        } else {
            activity.noLimitCheckBox.setChecked(true);
        }
    }
}
