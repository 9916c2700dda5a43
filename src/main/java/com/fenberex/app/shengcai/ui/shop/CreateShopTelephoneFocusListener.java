/*
 * Calls CreateShopActivity.checkTelephone on every focus change of the watched field, both on
 * gaining focus and on losing it.
 */
package com.fenberex.app.shengcai.ui.shop;

import android.view.View;

class CreateShopTelephoneFocusListener implements View.OnFocusChangeListener {

    final CreateShopActivity activity;

    CreateShopTelephoneFocusListener(CreateShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.checkTelephone();
    }
}
