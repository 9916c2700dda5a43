/*
 * When a clip finishes, sets the play icon of the holder captured at playback request back to the
 * play image.
 */
package com.fenberex.app.shengcai.adapter;

import android.media.MediaPlayer;

import com.fenberex.app.shengcai.R;

class VoiceCompletionListener implements MediaPlayer.OnCompletionListener {
    final AdverDataAdapter owner;
    final GroupViewHolder holder;

    VoiceCompletionListener(AdverDataAdapter owner, GroupViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        holder.playIcon.setImageDrawable(owner.context.getResources().getDrawable(R.mipmap.pic_play_record));
    }
}
