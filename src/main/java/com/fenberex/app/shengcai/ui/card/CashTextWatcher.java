/*
 * Trims the cash value field to at most two digits after the first decimal point as the user
 * types; CashTypeClickListener registers it.
 */
package com.fenberex.app.shengcai.ui.card;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 现金券输入监听，限制小数点后两位
 */
class CashTextWatcher implements TextWatcher {
    final CashTypeClickListener parent;

    CashTextWatcher(CashTypeClickListener parent) {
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
            // Example: "12.345" has its point at 2, and 2 + 3 = 5 < 6, so it becomes "12.34".
            // setText fires this method again, but then 5 < 5 fails and it stops.
            if (index + 3 < content.length()) {
                String newContent = content.substring(0, index + 3);
                parent.activity.valueEdit.setText(newContent);
                // Moves the cursor to the end of the trimmed text.
                parent.activity.valueEdit.setSelection(newContent.length());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
