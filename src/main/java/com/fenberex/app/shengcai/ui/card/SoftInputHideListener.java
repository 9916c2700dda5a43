/*
 * Hides the soft keyboard when the view it is attached to is clicked, using that view's window
 * token.
 */
package com.fenberex.app.shengcai.ui.card;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 隐藏小键盘
 */
class SoftInputHideListener implements View.OnClickListener {
    final MakeCardActivity activity;


    SoftInputHideListener(MakeCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //隐藏小键盘
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 sets no restriction, so the keyboard is hidden however it was opened.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }
}
