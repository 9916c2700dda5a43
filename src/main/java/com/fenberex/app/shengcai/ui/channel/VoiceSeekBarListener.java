/*
 * Snaps the progress bar back when the user drags it while nothing is recording. Progress that the
 * code sets is saved as the bar's tag, and releasing a user drag restores activity.progressBar to
 * that saved value.
 */
package com.fenberex.app.shengcai.ui.channel;

import android.widget.SeekBar;

/**
 * 语音进度条的监听事件
 */
class VoiceSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final AddMessageActivity activity;
    /**
     * Holds the fromUser value from the latest onProgressChanged, so onStopTrackingTouch knows
     * whether that change was a drag.
     */
    boolean fromUser;

    VoiceSeekBarListener(AddMessageActivity addMessageActivity) {
        super();
        this.activity = addMessageActivity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.fromUser = fromUser;

        if (!fromUser) {
            // Only code-driven progress is remembered, so a user drag never changes the value to
            // restore.
            seekBar.setTag(progress);
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    public void onStopTrackingTouch(SeekBar seekBar) {

        if (fromUser && !activity.recording) {

            Integer newProgress = (Integer) activity.progressBar.getTag();
            // Falls back to 0 when no progress has been tagged yet.
            activity.progressBar.setProgress(newProgress == null ? 0 : newProgress);
        }
    }
}
