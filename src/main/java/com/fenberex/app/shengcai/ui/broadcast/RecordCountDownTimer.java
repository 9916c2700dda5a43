/*
 * Tracks recording time on the progress bar, where each tick sets progress to elapsed
 * milliseconds. For example, maxRecordDuration 8000 with 3000 left gives 5000. onFinish stops
 * recording and fills the bar to its max, because the last tick does not land exactly on zero.
 */
package com.fenberex.app.shengcai.ui.broadcast;

import android.os.CountDownTimer;

/**
 * 描述：录音计时，走进度条，到最大时长时停止录音.
 */
class RecordCountDownTimer extends CountDownTimer {

    final TrailerBroastActivity activity;

    RecordCountDownTimer(TrailerBroastActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.progressBar.setProgress((int) (activity.maxRecordDuration - millisUntilFinished));
    }

    @Override
    public void onFinish() {
        activity.stopRecording();
        activity.progressBar.setProgress(activity.progressBar.getMax());
    }
}
