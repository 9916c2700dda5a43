/*
 * Turns the server's reply to the registration check into a message for the activity's handler.
 * Each expected result string maps to one message code, and RegistHandler acts on that code. Any
 * other reply sends nothing, so the flow stops quietly.
 */
package com.fenberex.app.shengcai.ui.regist;

import android.util.Log;

import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

class CheckRegistCallback extends AsyncHttpResponseHandler {
    final RegistActivity activity;

    CheckRegistCallback(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String content) {
        super.onSuccess(content);
        Log.i("TAG", "s-->" + content);
        // "username is error!" maps to 2, an existing user maps to 1, and "ok!" maps to 0. Only 0
        // goes on to send a code.
        if (HttpResultUtil.getResultStr(content).equals("username is error!")) {
            activity.handler.sendEmptyMessage(2);
        } else if (HttpResultUtil.getResultStr(content).equals("user name is already exist!")){
            activity.handler.sendEmptyMessage(1);
        } else if (HttpResultUtil.getResultStr(content).equals("ok!")) {
            activity.handler.sendEmptyMessage(0);
        }

    }
}
