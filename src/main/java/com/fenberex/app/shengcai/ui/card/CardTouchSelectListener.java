package com.fenberex.app.shengcai.ui.card;

import android.view.MotionEvent;
import android.view.View;

/**
 * 是否限制单品3
 */
class CardTouchSelectListener  implements View.OnTouchListener {
    final MakeCardActivity activity;

    CardTouchSelectListener(MakeCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Any touch forces "limit" on and "no limit" off; returning false lets the touched view
        // still get the event.
        activity.limitCheckBox.setChecked(true);
        activity.noLimitCheckBox.setChecked(false);
        return false;
    }
}
