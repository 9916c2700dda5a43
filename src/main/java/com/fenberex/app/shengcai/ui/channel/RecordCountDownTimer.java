/*
 * Drives the recording countdown for AddMessageActivity: each tick moves the progress bar and the
 * seconds label, and finishing stops recording.
 */
package com.fenberex.app.shengcai.ui.channel;

import android.os.CountDownTimer;

/**
 * 30秒录音的倒计时
 */
class RecordCountDownTimer extends CountDownTimer {
    final AddMessageActivity activity;

    public RecordCountDownTimer(AddMessageActivity addMessageActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = addMessageActivity;
    }

     public void onFinish() {
         activity.stopRecording();
         // The bar is set to its maximum here because the last tick can land before the full
         // duration.
         activity.progressBar.setProgress(activity.progressBar.getMax());
     }

     public void onTick(long millisUntilFinished) {
         activity.progressBar.setProgress((int) (activity.maxProgress - millisUntilFinished));
         // Example with maxProgress 30000 and maxRecordSeconds 30: at 19000 left, (11000+20)/1000
         // is 11 by integer division, so the label reads "19秒".
         activity.secondsText.setText(activity.maxRecordSeconds - (int) (activity.maxProgress - millisUntilFinished + 20L) / 1000 + "秒");
     }
 }
