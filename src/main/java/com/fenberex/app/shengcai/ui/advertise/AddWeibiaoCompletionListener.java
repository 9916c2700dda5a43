/*
 * When playback completes, calls the activity's playTrial with its current recordPath.
 */
package com.fenberex.app.shengcai.ui.advertise;

import android.media.MediaPlayer;

class AddWeibiaoCompletionListener implements MediaPlayer.OnCompletionListener {
    final AddWeibiaoActivity activity;

    AddWeibiaoCompletionListener(AddWeibiaoActivity activity) {
        this.activity = activity;
    }

    public void onCompletion(MediaPlayer mp) {
        activity.playTrial(activity.recordPath);
    }
}
