/*
 * Writes the picked expiry date into endTimeView as year年month月day日.
 */
package com.fenberex.app.shengcai.ui.card;

import android.widget.DatePicker;

import com.fenberex.app.shengcai.widget.DatePickDialog;

/**
 * 截止使用日期的监听
 */
class ExpiryDateSetListener implements DatePickDialog.OnDateSetListener {
    final ExpiryDateTouchListener parent;

    ExpiryDateSetListener(ExpiryDateTouchListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        String monthString;
        // DatePicker months count from 0, so 1 is added: month 0 shows as 1月. No number is
        // zero-padded.
        monthString = String.valueOf(month + 1);
        String yearString = String.valueOf(year);
        String dayString = String.valueOf(day);
        parent.activity.endTimeView.setText(yearString + "年" + monthString + "月" + dayString + "日");
    }
}
