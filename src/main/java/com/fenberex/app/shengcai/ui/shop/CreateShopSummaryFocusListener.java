/*
 * Runs CreateShopActivity.checkSummary on every focus change of the watched field, whether it
 * gains focus or loses it.
 */
package com.fenberex.app.shengcai.ui.shop;

import android.view.View;

class CreateShopSummaryFocusListener implements View.OnFocusChangeListener {

    final CreateShopActivity activity;

    CreateShopSummaryFocusListener(CreateShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.checkSummary();
    }
}
