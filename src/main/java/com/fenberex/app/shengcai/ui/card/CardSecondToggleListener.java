package com.fenberex.app.shengcai.ui.card;

import android.view.View;

/**
 * 是否限制单品2
 */
class CardSecondToggleListener implements View.OnClickListener {
    final MakeCardActivity activity;

    CardSecondToggleListener(MakeCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Mirror of the first toggle: "no limit" and "limit" always end in opposite states.
        if (activity.noLimitCheckBox.isChecked()) {
            activity.limitCheckBox.setChecked(false);
        } else {
            activity.limitCheckBox.setChecked(true);
        }
    }
}
