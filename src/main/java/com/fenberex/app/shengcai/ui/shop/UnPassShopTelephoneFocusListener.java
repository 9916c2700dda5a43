/*
 * Calls UnPassShopActivity.checkTelephone on every focus change of the watched field, both on
 * gaining focus and on losing it.
 */
package com.fenberex.app.shengcai.ui.shop;

import android.view.View;

class UnPassShopTelephoneFocusListener implements View.OnFocusChangeListener {

    final UnPassShopActivity activity;

    UnPassShopTelephoneFocusListener(UnPassShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.checkTelephone();
    }
}
