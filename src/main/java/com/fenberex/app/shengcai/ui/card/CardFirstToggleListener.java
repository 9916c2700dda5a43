package com.fenberex.app.shengcai.ui.card;

import android.view.View;

/**
 * 是否限制单品1
 */
class CardFirstToggleListener implements View.OnClickListener {
    final MakeCardActivity activity;

    CardFirstToggleListener(MakeCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Keeps the two boxes opposite: checking "limit" clears "no limit", and unchecking it
        // checks "no limit".
        if (activity.limitCheckBox.isChecked()) {
            activity.noLimitCheckBox.setChecked(false);
        } else {
            activity.noLimitCheckBox.setChecked(true);
        }
    }
}
