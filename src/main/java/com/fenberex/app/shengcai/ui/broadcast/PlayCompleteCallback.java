/*
 * When trial playback ends, calls togglePlayback with the activity's current recordPath, so the
 * activity's own toggle logic resets its playing state and button.
 */
package com.fenberex.app.shengcai.ui.broadcast;

import android.media.MediaPlayer;

/**
 * 描述：试听播放完毕，切回未播放状态.
 */
class PlayCompleteCallback implements MediaPlayer.OnCompletionListener {

    final TrailerBroastActivity activity;

    PlayCompleteCallback(TrailerBroastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.togglePlayback(activity.recordPath);
    }
}
