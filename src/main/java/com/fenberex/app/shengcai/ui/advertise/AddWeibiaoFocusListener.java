/*
 * Posts the content field's text to the text filter on every focus change.
 * AddWeibiaoTextFilterHandler then sets the activity's hasSensitiveWords flag from the reply.
 */
package com.fenberex.app.shengcai.ui.advertise;

import android.view.View;

import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.loopj.android.http.RequestParams;

class AddWeibiaoFocusListener implements View.OnFocusChangeListener {
    final AddWeibiaoActivity activity;

    AddWeibiaoFocusListener(AddWeibiaoActivity activity) {
        this.activity = activity;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        RequestParams params = new RequestParams();
        params.put("text", activity.contentEdit.getText()
                .toString());
        AsyncHttpUtils.post("http://app2.shop.example/MyShop//slogan/textFilter", params,
                new AddWeibiaoTextFilterHandler(this));
    }
}
