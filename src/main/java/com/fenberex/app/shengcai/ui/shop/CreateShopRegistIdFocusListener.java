/*
 * Calls CreateShopActivity.checkRegistId on every focus change of the watched field, both on
 * gaining focus and on losing it.
 */
package com.fenberex.app.shengcai.ui.shop;

import android.view.View;

class CreateShopRegistIdFocusListener implements View.OnFocusChangeListener {

    final CreateShopActivity activity;

    CreateShopRegistIdFocusListener(CreateShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.checkRegistId();
    }
}
