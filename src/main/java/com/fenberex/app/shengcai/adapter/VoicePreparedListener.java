/*
 * Runs after playFile's prepareAsync finishes: it shows the stop image on the holder that asked
 * for playback, then starts the clip.
 */
package com.fenberex.app.shengcai.adapter;

import android.media.MediaPlayer;

import com.fenberex.app.shengcai.R;

class VoicePreparedListener implements MediaPlayer.OnPreparedListener {
    final AdverDataAdapter owner;
    final GroupViewHolder holder;

    VoicePreparedListener(AdverDataAdapter owner, GroupViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        holder.playIcon.setImageDrawable(owner.context.getResources().getDrawable(R.mipmap.pic_play_stop));
        mp.start();
    }
}
