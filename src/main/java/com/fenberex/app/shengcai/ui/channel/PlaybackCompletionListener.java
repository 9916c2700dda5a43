/*
 * When playback ends, calls AddMessageActivity.playRecord again with the recordPath that
 * RecordStartCallback stored.
 */
package com.fenberex.app.shengcai.ui.channel;

import android.media.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final AddMessageActivity activity;


    PlaybackCompletionListener(AddMessageActivity addMessageActivity) {
        super();
        this.activity = addMessageActivity;
    }

    public void onCompletion(MediaPlayer mediaPlayer) {
        activity.playRecord(activity.recordPath);
    }
}
