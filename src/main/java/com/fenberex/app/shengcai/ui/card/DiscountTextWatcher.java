/*
 * Trims the discount field to at most two digits after the first decimal point while typing;
 * DiscountTypeClickListener registers it.
 */
package com.fenberex.app.shengcai.ui.card;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 折扣券监听
 */
class DiscountTextWatcher implements TextWatcher {
    final DiscountTypeClickListener parent;

    DiscountTextWatcher(DiscountTypeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        String content = charSequence.toString();
        if (content.contains(".")) {
            int index = content.indexOf(".");
            // Example: "8.555" has its point at 1, and 1 + 3 = 4 < 5, so it becomes "8.55". The
            // setText call re-enters here, but 4 < 4 fails and it stops.
            if (index + 3 < content.length()) {
                String newContent = content.substring(0, index + 3);
                parent.activity.discountEdit.setText(newContent);
                // Moves the cursor to the end so typing continues after the kept digits.
                parent.activity.discountEdit.setSelection(newContent.length());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
