/*
 * Trims text to two digits after the first decimal point, as CashTextWatcher does. It writes the
 * trimmed text into valueEdit, whichever field it watches.
 */
package com.fenberex.app.shengcai.ui.card;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 优惠券价格监听，要求最多保留小数点后的两位
 */
class PriceTextWatcher implements TextWatcher {
    final MakeCardActivity activity;

    PriceTextWatcher(MakeCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        String content = charSequence.toString();
        if (content.contains(".")) {
            int index = content.indexOf(".");
            // Example: "9.999" has its point at 1, and 4 < 5, so "9.99" is written and the cursor
            // moves to its end.
            if (index + 3 < content.length()) {
                String newContent = content.substring(0, index + 3);
                activity.valueEdit.setText(newContent);
                activity.valueEdit.setSelection(newContent.length());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
