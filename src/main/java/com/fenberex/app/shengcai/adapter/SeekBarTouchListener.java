/*
 * Stops the user from moving a progress seek bar while owner.recording is false. Progress set by
 * code is saved in the bar's tag, and when a user drag ends the bar goes back to that saved value,
 * or to 0 if none was saved.
 */
package com.fenberex.app.shengcai.adapter;

import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

class SeekBarTouchListener implements OnSeekBarChangeListener {
    
    final AdverListAdapter owner;
    
    SeekBarTouchListener(AdverListAdapter owner) {
        this.owner = owner;
    }

    boolean fromUser;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
            boolean fromUser) {
        this.fromUser = fromUser;
        if (!fromUser) {
            seekBar.setTag(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (fromUser && !owner.recording) {
            Integer prog = (Integer) seekBar.getTag();
            seekBar.setProgress(prog == null ? 0 : prog);
        }
    }
}
