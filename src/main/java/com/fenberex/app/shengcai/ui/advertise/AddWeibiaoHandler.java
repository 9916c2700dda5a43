/*
 * Starts the add-weibiao recording countdown when message 0 arrives.
 */
package com.fenberex.app.shengcai.ui.advertise;

import android.os.Handler;
import android.os.Message;

class AddWeibiaoHandler extends Handler {
    final AddWeibiaoActivity activity;

    AddWeibiaoHandler(AddWeibiaoActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                // The timer is built only once, with maxRecordMillis as its length and a 10 ms
                // tick. Later recordings restart that same instance.
                if (activity.recordTimer == null) {
                    activity.recordTimer = new AddWeibiaoCountDownTimer(activity,
                            activity.maxRecordMillis, 10L);
                }
                activity.recordTimer.start();
                break;
            default:
                break;
        }
    }
}
