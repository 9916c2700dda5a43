/*
 * A long press sets canRecord before calling startRecording. It returns true to consume the event,
 * so no ordinary click also fires for that press.
 */
package com.fenberex.app.shengcai.ui.broadcast;

import android.view.View;

/**
 * 描述：长按开始录音，松开时由页面的触摸监听停止.
 */
class StartTapeLongClickListener implements View.OnLongClickListener {

    final TrailerBroastActivity activity;

    StartTapeLongClickListener(TrailerBroastActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        activity.canRecord = true;
        activity.startRecording();
        return true;
    }
}
