package com.fenberex.app.shengcai.adapter;

import android.media.MediaPlayer;

class CompletionListener implements MediaPlayer.OnCompletionListener {
    final AdverListAdapter owner;
    final int resetType;

    CompletionListener(AdverListAdapter owner, int resetType) {
        this.owner = owner;
        this.resetType = resetType;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Stops the countdown, then resets the playing row's views by resetType and re-enables the
        // record icon.
        owner.handler.removeMessages(100);
        owner.resetStateView(resetType);
        if(owner.recordIcon != null)
        owner.recordIcon.setClickable(true);
    }
}
