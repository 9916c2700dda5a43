/*
 * Handles the response to the shop-location confirmation request for ConfirmShopLocationActivity.
 * onStart shows the loading view and blocks the complete button, and onFinish undoes both. Error
 * code 0 moves on to EnterTitleActivity; any other code shows a failure toast.
 */
package com.fenberex.app.shengcai.ui.shop;

import android.content.Intent;

import com.fenberex.app.shengcai.ui.EnterTitleActivity;
import com.fenberex.app.shengcai.util.HttpResultUtil;

class ConfirmShopLocationHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

    final ConfirmShopLocationActivity activity;

    ConfirmShopLocationHandler(ConfirmShopLocationActivity activity) {
        this.activity = activity;
    }

    // Request started
    @Override
    public void onStart() {
        super.onStart();
        activity.showLoading();
        // Blocking clicks stops a second confirmation from starting while this one runs; onFinish
        // makes the button clickable again.
        activity.completeButton.setClickable(false);
    }

    @Override
    public void onSuccess(String content) {
        super.onSuccess(content);
        if (HttpResultUtil.getIntErroCode(content) == 0) {
            activity.showToast("确认店铺位置成功");

            // The intent is kept in the activity's shared field before it is started.
            activity.intent = new Intent(activity, EnterTitleActivity.class);
            activity.startActivity(activity.intent);
        } else {
            activity.showToast("确认店铺位置失败");
        }


    }

    @Override
    public void onFailure(Throwable error, String content) {
        super.onFailure(error, content);
        // Shows the text that HttpResultUtil.getError returns for code -200 with empty content,
        // not a fixed toast.
        activity.showToast(HttpResultUtil.getError(-200, ""));
    }

    // Request finished
    @Override
    public void onFinish() {
        super.onFinish();
        activity.completeButton.setClickable(true);
        activity.hideLoading();
    }


}
