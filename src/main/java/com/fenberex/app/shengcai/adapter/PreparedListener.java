/*
 * Starts the prepared clip. If the owner has a count text view, it clears and shows it and sends
 * message 100 to the owner's handler. If the owner has a play icon, it switches it to the stop
 * image.
 */
package com.fenberex.app.shengcai.adapter;

import android.media.MediaPlayer;
import android.view.View;

import com.fenberex.app.shengcai.R;

class PreparedListener implements MediaPlayer.OnPreparedListener {
    final AdverListAdapter owner;

    PreparedListener(AdverListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        if (owner.countText != null) {
            owner.countText.setText("");
            owner.countText.setVisibility(View.VISIBLE);
            owner.handler.sendEmptyMessage(100);
        }
        if(owner.playIcon != null) {
            owner.playIcon.setImageDrawable(owner.context.getResources().getDrawable(R.mipmap.pic_play_stop));
        }
    }
}
