/*
 * Handles the response to submitting the new shop's details from CreateShopActivity. While the
 * request runs, the loading view is shown and the submit button cannot be clicked; onFinish
 * restores both. Error code "0" opens ConfirmShopLocationActivity. Any other code, or a transport
 * failure, shows a retry toast.
 */
package com.fenberex.app.shengcai.ui.shop;

import android.content.Intent;
import android.util.Log;

import com.fenberex.app.shengcai.util.ErrorCodeUtil;

class CreateShopSubmitHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final CreateShopActivity activity;

    CreateShopSubmitHandler(CreateShopActivity activity) {
        this.activity = activity;
    }

    // Request started
    @Override
    public void onStart() {
        super.onStart();
        activity.showLoading();
        // Stops a duplicate submit while this request is in flight.
        activity.submitButton.setClickable(false);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        String errorCode = ErrorCodeUtil.getErrorCode(content);
        // Putting the constant first means a null code counts as a failure instead of throwing.
        if ("0".equals(errorCode)) {
            activity.showToast("添加店铺成功");
            activity.intent = new Intent(activity, ConfirmShopLocationActivity.class);
            // The trimmed address text is read when the response arrives, not when the form was
            // sent, and is passed as the "address" extra.
            activity.intent.putExtra("address", activity.addressEdit.getText().toString().trim());
            activity.startActivity(activity.intent);
        } else {
            activity.showToast("添加店铺失败,请重试~");
        }

    }

    @Override
    public void onFailure(Throwable error, String content) {
        super.onFailure(error, content);
        activity.showToast("添加店铺失败,请重试~");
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
