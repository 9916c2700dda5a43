/*
 * After every edit, delegates to the activity's showTextCount, so the count format and any limit
 * live there. The other two callbacks are left empty.
 */
package com.fenberex.app.shengcai.ui.broadcast;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 描述：尾标广告词字数统计.
 */
class TrailerTextWatcher implements TextWatcher {

    final TrailerBroastActivity activity;

    TrailerTextWatcher(TrailerBroastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.showTextCount();
    }
}
