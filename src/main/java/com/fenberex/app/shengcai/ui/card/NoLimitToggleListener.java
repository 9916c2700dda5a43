/*
 * Keeps the two limit checkboxes opposite. After a click on the no-limit box, limitCheckBox is set
 * to the reverse of the no-limit box's new state.
 */
package com.fenberex.app.shengcai.ui.card;

import android.view.View;

/**
 * 点选"无限制"时，"满…元可用"随之相反
 */
class NoLimitToggleListener implements View.OnClickListener {
    final MakeCardActivity activity;

    NoLimitToggleListener(MakeCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.noLimitCheckBox.isChecked()) {
            activity.limitCheckBox.setChecked(false);
        } else {
            activity.limitCheckBox.setChecked(true);
        }
    }
}
