/*
 * Calls CreateShopActivity.validateForm whenever the watched view's focus changes in either
 * direction, so the form is checked again on each move.
 */
package com.fenberex.app.shengcai.ui.shop;

import android.view.View;

class CreateShopFormFocusListener implements View.OnFocusChangeListener {

    final CreateShopActivity activity;

    CreateShopFormFocusListener(CreateShopActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.validateForm();
    }
}
