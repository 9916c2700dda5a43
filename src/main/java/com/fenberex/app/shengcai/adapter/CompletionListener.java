package com.fenberex.app.shengcai.adapter;

import android.media.MediaPlayer;

class CompletionListener implements MediaPlayer.OnCompletionListener {
    final AdverListAdapter owner;
    final int position;

    CompletionListener(AdverListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Stops the countdown, then restores the row at position and re-enables the record icon.
        owner.handler.removeMessages(100);
        owner.resetStateView(position);
        if(owner.recordIcon != null)
        owner.recordIcon.setClickable(true);
    }
}
