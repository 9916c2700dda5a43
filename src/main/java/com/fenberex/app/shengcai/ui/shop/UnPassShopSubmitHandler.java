package com.fenberex.app.shengcai.ui.shop;

import android.util.Log;

import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.HttpResultUtil;

/**
 * Response callbacks for the shop resubmission request. The start and finish hooks bracket the
 * loading indicator and the submit button lock.
 */
class UnPassShopSubmitHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

    final UnPassShopActivity activity;

    UnPassShopSubmitHandler(UnPassShopActivity activity) {
        this.activity = activity;
    }

    // Request started
    @Override
    public void onStart() {
        super.onStart();
        activity.showLoading();
        // Blocks a second submit while this one is in flight. It is re-enabled in onFinish().
        activity.submitButton.setClickable(false);
    }

    @Override
    public void onSuccess(String content) {
        super.onSuccess(content);
        // Closes the resubmission screen only after the server accepts the data (error code 0).
        if (HttpResultUtil.getIntErroCode(content) == 0) {
            activity.showToast("店铺信息上传成功");
            ActivityUtils.getScreenManager().popActivity(activity);
        } else {
            activity.showToast("店铺信息上传失败,请重试~");
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
        super.onFailure(error, content);
        activity.showToast("店铺信息上传失败,请重试~");
        Log.i("TAG", "上传店铺信息失败-->"+content);
    }

    // Request finished
    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoading();
        activity.submitButton.setClickable(true);
    }


}
