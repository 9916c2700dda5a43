/*
 * Shows the progress and result of the SMS code request. onStart disables the get-code area and
 * shows loading. onSuccess or onFailure shows a toast, then onFinish re-enables the area and hides
 * loading.
 */
package com.fenberex.app.shengcai.ui.regist;

import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

class SendCodeCallback extends AsyncHttpResponseHandler {
    final RegistHandler handler;
    SendCodeCallback(RegistHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Blocks repeat taps while the request is in flight.
        handler.activity.getCodeLayout.setClickable(false);
        handler.activity.showLoading();
    }

    @Override
    public void onSuccess(int statusCode, String response) {
        super.onSuccess(statusCode, response);
        // Error code 0 means the server accepted the request. Any other code gets a single generic
        // failure toast.
        if (HttpResultUtil.getIntErroCode(response) == 0) {
            handler.activity.showToast("短信即将发送到您的手机，请注意查收");
        } else {
            handler.activity.showToast("短信发送失败，请检查信息填写是否正确！");
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
        super.onFailure(error, content);
        // Uses the same fixed code, -200, with empty content that RegistCallback uses for its own
        // failures.
        handler.activity.showToast(HttpResultUtil.getError(-200, ""));
    }

    @Override
    public void onFinish() {
        //提示完毕
        super.onFinish();
        // If codeTimer is still running, its next tick disables the area again, so the cooldown
        // still holds.
        handler.activity.getCodeLayout.setClickable(true);
        handler.activity.hideLoading();
    }
}
