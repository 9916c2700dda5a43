package com.fenberex.app.shengcai.ui.shop;

import android.util.Log;

import com.fenberex.app.shengcai.util.ActivityUtils;

/**
 * Response callbacks for the shop resubmission request. The start and finish hooks bracket the
 * loading indicator and the submit button lock.
 */
class UnPassShopSubmitHandler extends com.loopj.android.http.f {

    final UnPassShopActivity activity;

    UnPassShopSubmitHandler(UnPassShopActivity activity) {
        this.activity = activity;
    }

    // Request started
    @Override
    public void a() {
        super.a();
        activity.showLoading();
        // Blocks a second submit while this one is in flight. It is re-enabled in b().
        activity.submitButton.setClickable(false);
    }

    @Override
    public void a(String content) {
        super.a(content);
        activity.showToast("店铺信息上传成功");
        // Closes the resubmission screen only after the server accepts the data.
        ActivityUtils.getScreenManager().popActivity(activity);
    }

    @Override
    public void a(Throwable error, String content) {
        super.a(error, content);
        Log.i("TAG", "上传店铺信息失败-->"+content);
    }

    // Request finished
    @Override
    public void b() {
        super.b();
        activity.hideLoading();
        activity.submitButton.setClickable(true);
    }


}
