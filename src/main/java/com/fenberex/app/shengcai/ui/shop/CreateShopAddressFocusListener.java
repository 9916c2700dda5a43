/*
 * Runs CreateShopActivity.checkAddress on every focus change of the watched view, both when it
 * gains focus and when it loses it.
 */
package com.fenberex.app.shengcai.ui.shop;

import android.view.View;

class CreateShopAddressFocusListener implements View.OnFocusChangeListener {

    final CreateShopActivity activity;

    CreateShopAddressFocusListener(CreateShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.checkAddress();
    }
}
