/*
 * Resets the shared player to idle after an error, so the next playFile can set a new source;
 * returning false also lets the completion listener run.
 */
package com.fenberex.app.shengcai.adapter;

import android.media.MediaPlayer;

class VoiceErrorListener implements MediaPlayer.OnErrorListener {
    final AdverDataAdapter owner;

    VoiceErrorListener(AdverDataAdapter owner) {
        this.owner = owner;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        mp.reset();
        return false;
    }
}
