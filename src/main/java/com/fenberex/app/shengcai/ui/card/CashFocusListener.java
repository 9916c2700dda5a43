/*
 * Re-runs MakeCardActivity.checkValue each time the cash value field gains or loses focus; the
 * focus flag is ignored.
 */
package com.fenberex.app.shengcai.ui.card;

import android.view.View;

/**
 * 现金券焦点变化监听事件
 */
class CashFocusListener implements View.OnFocusChangeListener {
    final CashTypeClickListener parent;

    CashFocusListener(CashTypeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        parent.activity.checkValue();
    }
}
