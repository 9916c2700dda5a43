/*
 * Keeps the user from moving the seek bar while not recording. Progress set by code is stored in
 * the bar's tag, and that value is restored when a user drag ends.
 */
package com.fenberex.app.shengcai.ui.advertise;

import android.widget.SeekBar;

class AddWeibiaoSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final AddWeibiaoActivity activity;
    boolean fromUser;

    AddWeibiaoSeekBarListener(AddWeibiaoActivity activity) {
        this.activity = activity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        this.fromUser = fromUser;
        if (!fromUser)
            seekBar.setTag(progress);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        // fromUser holds the flag from the latest progress change. A missing tag restores progress
        // 0.
        if (fromUser && !activity.isRecording) {
            Integer save = (Integer) seekBar.getTag();
            seekBar.setProgress(save == null ? 0 : save);
        }
    }
}
