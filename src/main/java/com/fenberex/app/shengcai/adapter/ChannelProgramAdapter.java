/*
 * Lists channel program records, with each row showing listened and current follower counts, send
 * time, keyword and a play button. One SoundMediaPlayer is created per adapter and shared by every
 * row's ChannelPlayClickListener, so a single player drives all playback. stopPlayback lets the
 * owner stop it.
 */
package com.fenberex.app.shengcai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.channel.ChannelProgramRecord;
import com.fenberex.app.shengcai.util.soundrecord.SoundMediaPlayer;

import java.util.ArrayList;

public class ChannelProgramAdapter extends BaseListAdapter<ChannelProgramRecord> {
    /**
     * Shared by all rows and created with the adapter's context.
     */
    final SoundMediaPlayer player;

    public ChannelProgramAdapter(Context context, ArrayList list) {
        super(context, list);
        player = new SoundMediaPlayer(context);
    }

    public void stopPlayback(){//停止播放
        player.stop();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChannelViewHolder holder = null;
        if (convertView == null) {
            // Inflated with a null parent, so the layout params of the row root in the XML are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_channel_wait_send, null);
            holder = new ChannelViewHolder(this);
            //添加时间
            holder.createTimeText = (TextView) convertView
                    .findViewById(R.id.wait_createtime_txt);
            //fans
            holder.fansNumsText = (TextView) convertView
                    .findViewById(R.id.wait_fansNums_txt);
            //已播放的时间
            holder.playTimeText = (TextView) convertView
                    .findViewById(R.id.wait_playTime_txt);
            holder.supportText = (TextView) convertView
                    .findViewById(R.id.wait_support_txt);
            holder.titleText = (TextView) convertView
                    .findViewById(R.id.wait_title_txt);

            holder.playImage = (ImageView) convertView
                    .findViewById(R.id.wait_play_image);
            convertView.setTag(holder);
        } else {
            holder = (ChannelViewHolder) convertView.getTag();
        }
        // Counts are joined with an empty string so that setText gets text; a bare int would be
        // read as a resource id.
        holder.fansNumsText.setText(items.get(position).getListenedFollower()+"");//更新fans
        holder.supportText.setText(items.get(position).getCurrentFollower()+"");//更新support

        holder.createTimeText.setText(items.get(position).getSendTime());
        holder.titleText.setText(items.get(position).getKeyWord());

        final String url=items.get(position).getUrl();
        // The listener is replaced on every bind, so a recycled row plays the URL of the record it
        // now shows.
        holder.playImage.setOnClickListener(new ChannelPlayClickListener(this,holder,url));

        return convertView;
    }
}
