/*
 * Follows the slogan submit request through its lifecycle. onStart disables the finish button and
 * shows a loading dialog, onSuccess or onFailure reports the outcome, and onFinish reverses the
 * start step.
 */
package com.fenberex.app.shengcai.ui.advertise;

import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

class AdGuanmingSubmitHandler extends AsyncHttpResponseHandler {
    final AdGuanmingActivity activity;

    AdGuanmingSubmitHandler(AdGuanmingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.finishBtn.setClickable(false);
        activity.showLoadingDialog();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // A nonzero error code closes nothing and shows the failure, leaving the user on the form.
        if (HttpResultUtil.getIntErroCode(content) == 0) {
            activity.showMessage("添加成功");
            activity.finish();
        } else {
            activity.showMessage("添加失败");
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
        super.onFailure(error, content);
        activity.showMessage("添加失败");
    }

    @Override
    public void onFinish() {
        // Runs after either success or failure, so the dialog closes and the finish button becomes
        // clickable again on every path.
        super.onFinish();
        activity.dismissLoadingDialog();
        activity.finishBtn.setClickable(true);
    }
}
