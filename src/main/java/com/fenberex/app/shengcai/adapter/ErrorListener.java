/*
 * On a playback error, removes any pending message 100 from the owner's handler and resets the
 * player to idle.
 */
package com.fenberex.app.shengcai.adapter;

import android.media.MediaPlayer;

class ErrorListener implements MediaPlayer.OnErrorListener {
    final AdverListAdapter owner;

    ErrorListener(AdverListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        owner.handler.removeMessages(100);
        mp.reset();
        // Returning false lets the player go on to call its completion listener.
        return false;
    }
}
