package com.fenberex.app.shengcai.adapter;

import android.view.View;
import android.widget.Toast;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.adverBean.AdverTypeListResult;

/**
 * Play/stop toggle for one advert row, bound to that row's holder and result.
 */
class PlayRecordClickListener implements View.OnClickListener {
    final RecordAdapter adapter;

    final AdvertViewHolder holder;
    final AdverTypeListResult result;

    PlayRecordClickListener(RecordAdapter recordadapter, AdvertViewHolder advertviewholder, AdverTypeListResult result) {
        this.adapter = recordadapter;
        this.holder = advertviewholder;
        this.result = result;
    }

    @Override
    public void onClick(View view) {
        // Runs before the playing check, so it happens on both the stop path and the play path.
        adapter.owner.applyStateView(holder.durationText, holder.playIcon, 1);

        // A second tap while audio plays stops it and resets the icon. The duration text is made
        // INVISIBLE, so it still keeps its space in the layout.
        if(adapter.owner.player != null && adapter.owner.player.isPlaying()) {
            holder.playIcon.setImageDrawable(adapter.owner.context.getResources().getDrawable(R.mipmap.pic_play_record));
            holder.durationText.setVisibility(View.INVISIBLE);
            adapter.owner.player.stop();
            return;
        }

        // Plays only when a URL exists; otherwise shows a short "file not found" toast.
        if(result.getUrl() != null) {
            adapter.owner.playVoice(result.getUrl(), 1);
            return;
        }

        Toast.makeText(view.getContext(), "语音文件不存在", Toast.LENGTH_SHORT).show();
    }
}
