/*
 * Calls UnPassShopActivity.checkIdNumber on every focus change of the watched field, whether it
 * gains focus or loses it.
 */
package com.fenberex.app.shengcai.ui.shop;

import android.view.View;

class UnPassShopIdNumberFocusListener implements View.OnFocusChangeListener {

    final UnPassShopActivity activity;

    UnPassShopIdNumberFocusListener(UnPassShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.checkIdNumber();
    }
}
