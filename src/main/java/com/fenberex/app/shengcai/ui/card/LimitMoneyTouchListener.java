/*
 * Any touch on the amount field checks 满…元可用 and unchecks 无限制. Returning false lets the field
 * still take focus and input.
 */
package com.fenberex.app.shengcai.ui.card;

import android.view.MotionEvent;
import android.view.View;

/**
 * 触摸金额输入框时改选"满…元可用"
 */
class LimitMoneyTouchListener  implements View.OnTouchListener {
    final MakeCardActivity activity;

    LimitMoneyTouchListener(MakeCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        activity.limitCheckBox.setChecked(true);
        activity.noLimitCheckBox.setChecked(false);
        return false;
    }
}
