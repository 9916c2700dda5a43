/*
 * Handles a tap on a group's play icon: it marks that icon as the adapter's selection, then either
 * stops the shared player and restores this icon, or plays this item's clip. An item with no URL
 * gets a "file missing" toast.
 */
package com.fenberex.app.shengcai.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.adverBean.AdverDataDetailList;

class AdverPlayClickListener implements View.OnClickListener {
    final AdverDataAdapter owner;
    final AdverDataDetailList item;
    final GroupViewHolder holder;

    AdverPlayClickListener(AdverDataAdapter owner, AdverDataDetailList item, GroupViewHolder holder) {
        this.owner = owner;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        String url = item.getUrl();
        owner.selectPlayIcon(holder.playIcon);
        // A tap while any clip is playing only stops it, even when that clip belongs to another
        // group, so a second tap is needed to start this one.
        if (owner.player.isPlaying() && owner.player != null) {
            owner.player.stop();
            holder.playIcon.setImageDrawable(owner.context.getResources().getDrawable(R.mipmap.pic_play_record));
        } else {
            if (!TextUtils.isEmpty(url)) {
                owner.playVoice(url, holder);
            }else{
                Toast.makeText(v.getContext(), "语音文件不存在", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
