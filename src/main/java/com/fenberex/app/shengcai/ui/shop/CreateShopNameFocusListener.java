/*
 * Runs CreateShopActivity.checkShopName on every focus change of the watched field, both on
 * gaining focus and on losing it.
 */
package com.fenberex.app.shengcai.ui.shop;

import android.view.View;

class CreateShopNameFocusListener implements View.OnFocusChangeListener {

    final CreateShopActivity activity;

    CreateShopNameFocusListener(CreateShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.checkShopName();
    }
}
