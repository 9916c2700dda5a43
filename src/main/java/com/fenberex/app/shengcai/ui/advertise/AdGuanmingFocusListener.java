/*
 * Posts the slogan field's text to the server's text filter on each focus change.
 * AdGuanmingTextFilterHandler then sets the activity's hasSensitiveWords flag from the reply.
 */
package com.fenberex.app.shengcai.ui.advertise;

import android.view.View;

import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.loopj.android.http.RequestParams;

class AdGuanmingFocusListener implements View.OnFocusChangeListener {
    final AdGuanmingActivity activity;

    AdGuanmingFocusListener(AdGuanmingActivity activity) {
        this.activity = activity;
    }

    /**
     * hasFocus is not read, so both gaining and losing focus each send one request.
     */
    public void onFocusChange(View view, boolean hasFocus) {
        RequestParams params = new RequestParams();
        params.put(
                "text",
                activity.contentEdit.getText().toString());
        AsyncHttpUtils.post(
                "http://app2.shop.example/MyShop//slogan/textFilter", params,
                new AdGuanmingTextFilterHandler(this));
    }
}
