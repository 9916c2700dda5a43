/*
 * Sends a recorded message for AddMessageActivity. While the request runs, sendButton is disabled
 * and loading is shown. A RESULT of "ok" shows a success message and closes the screen. A network
 * failure shows the library's error text.
 */
package com.fenberex.app.shengcai.ui.channel;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.bean.UpLoadBean;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * 发送信息的回调
 */
class UploadResponseHandler extends AsyncHttpResponseHandler {

    final AddMessageActivity activity;

    UploadResponseHandler(AddMessageActivity addMessageActivity) {
        super();
        this.activity = addMessageActivity;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Blocks a second send while this one is in flight.
        activity.sendButton.setClickable(false);
        activity.showLoading();
    }

    @Override
    public void onSuccess(int i, String body) {
        super.onSuccess(i,body);

        if(HttpResultUtil.getIntErroCode(body) == 0){
            UpLoadBean upLoadBean=JSONObject.parseObject(body,UpLoadBean.class);

            // Any other RESULT, like a non-zero error code, leaves the screen open and shows
            // nothing.
            if(upLoadBean.getRESULT().equals("ok")){
                activity.showMessage("发送成功");
                ActivityUtils.getScreenManager().popActivity(activity);
            }
        }
    }

    @Override
    public void onFailure(Throwable throwable, String error) {
        super.onFailure(throwable, error);
        activity.showMessage(error);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // onFinish runs after every outcome, so the button is enabled again even when the send
        // fails.
        activity.sendButton.setClickable(true);
        activity.hideLoading();
    }
}
