package com.fenberex.app.shengcai.ui.shop;

import android.view.View;

/**
 * Checks the telephone whenever focus changes, both on gaining and on losing focus.
 */
class CreateShopFocusListenerFive implements View.OnFocusChangeListener {

    final CreateShopActivity activity;

    CreateShopFocusListenerFive(CreateShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.checkTelephone();
    }
}
