/*
 * Handles the server's reply to the add-coupon request started from MakeCardActivity. While the
 * request runs, progress is shown and the confirm button is blocked. An error code of 0 closes the
 * screen; any other code, or a failed request, logs the reply and shows a retry message. onFinish
 * restores the button and hides progress after either outcome.
 */
package com.fenberex.app.shengcai.ui.card;

import android.util.Log;

import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * 点击创建卡券后的回调
 */
class AddCouponCallback extends AsyncHttpResponseHandler {
    final MakeCardActivity activity;

    AddCouponCallback(MakeCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showProgress();
        // Blocking the button keeps a second tap from sending a duplicate coupon while this one is
        // pending.
        activity.sureButton.setClickable(false);
    }

    @Override
    public void onSuccess(String s) {
        super.onSuccess(s);
        if (HttpResultUtil.getIntErroCode(s) == 0) {
            activity.showMessage("添加优惠券成功");
            activity.finish();
        } else {
            Log.i("TAG", "s-->" + s);
            activity.showMessage("添加失败，请重试~");
        }
    }

    @Override
    public void onFailure(Throwable throwable, String errorResponse) {
        super.onFailure(throwable, errorResponse);
        Log.i("TAG", "s-->" + errorResponse);
        activity.showMessage("添加失败，请重试~");
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.sureButton.setClickable(true);
        activity.hideProgress();
    }
}
