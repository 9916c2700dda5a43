/*
 * Acts on messages from CheckRegistCallback on the handler's thread. Code 0 means the number may
 * register: it checks the number again, starts the cooldown and asks the server to send an SMS
 * through SendCodeCallback. Codes 1 and 2 only show a toast.
 */
package com.fenberex.app.shengcai.ui.regist;

import android.os.Handler;
import android.os.Message;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.fenberex.app.shengcai.util.DCAppUtil;
import com.loopj.android.http.RequestParams;

class RegistHandler extends Handler {
    final RegistActivity activity;
    RegistHandler(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Any other code is ignored.
        switch (msg.what) {
            case 0:
                // Requires exactly 11 characters, all digits, read from the phone stored at the
                // last click.
                if (11 == activity.phone.length() && activity.isDigits(activity.phone)) {
                    // The countdown starts before the network check, so it keeps running even when
                    // the offline toast is shown.
                    activity.codeTimer.start();
                    RequestParams params = new RequestParams();
                    params.put("phone", activity.phone);
                    params.put("type", "1");
                    params.put("appKey", "YOUR_APP_KEY");
                    if (DCAppUtil.isNetworkAvailable(activity)) {
                        // The handler is passed along so the callback can reach the activity
                        // through handler.activity.
                        AsyncHttpUtils.post("http://api.shop.example/MyShop//message/sendMSG", params  , new SendCodeCallback(this));
                    } else {
                        activity.showToastById(R.string.connect_error);
                    }
                } else {
                    activity.showToast("请输入正确的手机号码哦");
                }
                break;
            // The server reported that the number is already registered.
            case 1:
                //用户已存在
                activity.showToast("用户已存在");
                break;
            // The server rejected the number as invalid.
            case 2:
                activity.showToast("请输入正确的手机号码哦");
                break;
        }
    }
}
