/*
 * When recording begins, sets up AddMessageActivity's progress bar and recording state, and keeps
 * the path of the new sound file.
 */
package com.fenberex.app.shengcai.ui.channel;

import com.fenberex.app.shengcai.util.soundrecord.SoundRecodUtil;

/**
 * 开始录制语音的回调
 */
class RecordStartCallback implements SoundRecodUtil.CallBack {
    final AddMessageActivity activity;

    RecordStartCallback(AddMessageActivity addMessageActivity) {
        super();
        this.activity =addMessageActivity;
    }

    @Override
    public void onStart(String soundname) {
        // The bar's maximum is set to maxProgress so the elapsed-ms progress from
        // RecordCountDownTimer fills it exactly.
        activity.progressBar.setMax((int) activity.maxProgress);
        activity.playState = activity.stateRecording;
        activity.updateRecordState(activity.playState);
        // The path is later passed to playRecord, including by PlaybackCompletionListener.
        activity.recordPath = soundname;
    }
}
