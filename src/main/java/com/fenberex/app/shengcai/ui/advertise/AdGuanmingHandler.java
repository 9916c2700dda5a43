/*
 * Makes one of the activity's three listen controls clickable again when a message arrives, chosen
 * by the message's what code.
 */
package com.fenberex.app.shengcai.ui.advertise;

import android.os.Handler;
import android.os.Message;

class AdGuanmingHandler extends Handler {
    final AdGuanmingActivity activity;

    AdGuanmingHandler(AdGuanmingActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Codes 1, 2 and 3 map to listenOne, listenTwo and listenThree. Any other code changes
        // nothing.
        switch (msg.what) {
            case 1:
                activity.listenOne.setClickable(true);
                break;
            case 2:
                activity.listenTwo.setClickable(true);
                break;
            case 3:
                activity.listenThree.setClickable(true);
                break;
            default:
                break;
        }
    }
}
