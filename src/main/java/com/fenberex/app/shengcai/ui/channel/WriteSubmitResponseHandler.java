/*
 * Submits ChannelWriteActivity's content and acts on the ERRORCODE string that comes back. While
 * the request runs, applyButton is disabled and loading is shown. Code "0" opens HomeActivity and
 * shows the result in a dialog. Code "X1000" shows it in a dialog whose listener gets this
 * handler. Other codes show a plain dialog.
 */
package com.fenberex.app.shengcai.ui.channel;

import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.bean.channel.ReturnResult;
import com.fenberex.app.shengcai.library.dialog.DialogHelper;
import com.fenberex.app.shengcai.ui.HomeActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * 提交内容的服务器回调
 */
class WriteSubmitResponseHandler extends AsyncHttpResponseHandler {

    final ChannelWriteActivity activity;

    WriteSubmitResponseHandler(ChannelWriteActivity channelWriteActivity) {
        super();
        this.activity = channelWriteActivity;
    }
    @Override
    public void onStart() {
        super.onStart();
        // Blocks a repeat submit while the request is in flight.
        activity.applyButton.setClickable(false);
        activity.showLoading();

    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        Log.i("TAG",content);
        // The body is parsed directly rather than through HttpResultUtil, so the error code is
        // compared as a string.
        ReturnResult  returnResult=JSONObject.parseObject(content, ReturnResult.class);
        String errorCode=returnResult.getERRORCODE();
        // equals() needs ERRORCODE present; a body without it raises NullPointerException.
        if(errorCode.equals("0")){
            activity.intent=new Intent(activity, HomeActivity.class);
            activity.startActivity(activity.intent);
            // The dialog is shown from this activity after HomeActivity has been started.
            activity.showDialog("提示",returnResult.getRESULT().toString(),new DismissDialogListener(activity));
        }else if(errorCode.equals("X1000")){
            DialogHelper.showDialog(activity, "提示", returnResult.getRESULT().toString(),new RechargeDialogListener(this));
        } else{
            DialogHelper.showDialog(activity, "提示", returnResult.getRESULT().toString());
        }

    }
    @Override
    public void onFailure(Throwable error, String content) {
        super.onFailure(error, content);
        Log.i("tag","f"+content);
        // A network failure shows a fixed server message, not the library's error text.
        activity.showMessage("服务器异常");
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Runs after every outcome, so the button comes back and the loading view hides.
        activity.applyButton.setClickable(true);
        activity.hideLoading();
    }
    
}
