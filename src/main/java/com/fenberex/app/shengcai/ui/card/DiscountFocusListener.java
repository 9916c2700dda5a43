/*
 * Re-runs MakeCardActivity.checkDiscount each time the discount field gains or loses focus,
 * whichever way focus moved.
 */
package com.fenberex.app.shengcai.ui.card;

import android.view.View;

/**
 * 折扣券焦点变化监听
 */
class DiscountFocusListener implements View.OnFocusChangeListener {
    final DiscountTypeClickListener parent;

    DiscountFocusListener(DiscountTypeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        parent.activity.checkDiscount();
    }
}
