package com.fenberex.app.shengcai.ui.channel;

import android.os.Handler;
import android.os.Message;

import com.fenberex.app.shengcai.adapter.ChannelProgramAdapter;

/**
 * Runs ChannelActivity's list updates on the thread whose Looper it was built on, chosen by
 * message.what. Value 0 rebuilds the program adapter from radioList, 1 ends pull-to-refresh and 2
 * ends load-more. The response handlers post these codes.
 */
class ChannelMessageHandler extends Handler {
    final ChannelActivity activity;

    ChannelMessageHandler(ChannelActivity channelActivity) {
        super();
        this.activity = channelActivity;
    }

    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 0:
                activity.adapter = new ChannelProgramAdapter(activity, activity.radioList);
                activity.adapter.notifyDataSetChanged();
                activity.channelListView.setAdapter(activity.adapter);
                return;
            case 1:
                activity.messageList.setRefreshing(false);
                return;
            // Case 2 falls through into an empty default, so any other code is ignored.
            case 2:
                activity.messageList.setLoading(false);
            default:
        }
    }
}
