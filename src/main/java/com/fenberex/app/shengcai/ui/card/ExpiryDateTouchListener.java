/*
 * Opens a DatePickDialog preset to today when the expiry date view is pressed.
 * ExpiryDateSetListener writes the chosen date back to the activity.
 */
package com.fenberex.app.shengcai.ui.card;

import android.view.MotionEvent;
import android.view.View;

import com.fenberex.app.shengcai.widget.DatePickDialog;

import java.util.Calendar;

/**
 * 点击卡券使用的截止日期
 */
class ExpiryDateTouchListener implements View.OnTouchListener {
    final MakeCardActivity activity;

    ExpiryDateTouchListener(MakeCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) return false;//一次按下只开一个对话框
        // Calendar.MONTH is zero-based, like the month the picker hands back.
        // ExpiryDateSetListener adds 1 to that month for display.
        Calendar calendar = Calendar.getInstance();
        DatePickDialog dialog = new DatePickDialog(activity, 0, new ExpiryDateSetListener(this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), true);
        dialog.show();
        // Returning false leaves the touch unconsumed; only its press opens the dialog.
        return false;
    }
}
