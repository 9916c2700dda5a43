/*
 * Runs UnPassShopActivity.checkAddress on every focus change of the watched field, both when it
 * gains focus and when it loses it.
 */
package com.fenberex.app.shengcai.ui.shop;

import android.view.View;

class UnPassShopAddressFocusListener implements View.OnFocusChangeListener {

    final UnPassShopActivity activity;

    UnPassShopAddressFocusListener(UnPassShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.checkAddress();
    }
}
