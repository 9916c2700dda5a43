/*
 * On every edit, keeps the slogan field to what stripNonText returns, updates the length counter
 * and rewrites the three preview lines.
 */
package com.fenberex.app.shengcai.ui.advertise;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenberex.app.shengcai.ui.EnterTitleActivity;

class AdGuanmingTextWatcher implements TextWatcher {
    final AdGuanmingActivity activity;

    AdGuanmingTextWatcher(AdGuanmingActivity activity) {
        this.activity = activity;
    }

    public void afterTextChanged(Editable editable) {

    }

    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String editable = activity.contentEdit.getText().toString();
        String str = EnterTitleActivity.stripNonText(editable);
        // The field is reset only when stripping changed something. setText fires this watcher
        // again, but on that pass the text is already clean, so the cycle stops; the cursor is
        // moved to the end.
        if (!editable.equals(str)) {
            activity.contentEdit.setText(str);
            activity.contentEdit.setSelection(str.length());
        }
        String st = activity.contentEdit.getText().toString();
        int len = st.length();
        // Shows the current length over six. For example, three characters give 3/6字.
        activity.numText.setText(len + "/6字");
        // The previews use the filtered text now in the field.
        activity.contentOne.setText(st
                + "提醒您，前方500米有摄像头,请低速行驶");
        activity.contentTwo.setText(st + "提醒您，前方有人行道，小心熊孩子");
        activity.contentThree.setText(st + "提醒您，前方有菜场，买点白菜不");
    }
}
