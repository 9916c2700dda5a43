/*
 * Sends the coupon name to the server's text filter each time the name field gains or loses focus.
 * CouponNameFilterCallback handles the reply.
 */
package com.fenberex.app.shengcai.ui.card;

import android.view.View;

import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.loopj.android.http.RequestParams;

/**
 * 优惠券名称焦点监听
 */
class CouponNameFocusListener implements View.OnFocusChangeListener {
    final MakeCardActivity activity;

    CouponNameFocusListener(MakeCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        RequestParams params = new RequestParams();
        // The whole current name goes in the "text" parameter.
        params.put("text", activity.nameEdit.getText().toString());
        AsyncHttpUtils.post("http://app.example/MyShop//slogan/textFilter", params, new CouponNameFilterCallback(this));
    }
}
