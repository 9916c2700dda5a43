/*
 * Backs an expandable list where each group row shows one item's listen count, new follows and
 * conversion rate with a play button for its voice clip, and each group's child rows show per-day
 * figures fetched when the group is expanded. getGroupView calls requestChildren, whose
 * ChildListCallback fills childrenMap and calls notifyDataSetChanged, so getChildrenCount and
 * getChildView then see the rows. Every group shares one MediaPlayer: playVoice plays a cached
 * file or downloads it first, and the Voice listener classes switch the requesting holder's play
 * icon. After releasePlayer nulls the player, playVoice does nothing.
 */
package com.fenberex.app.shengcai.adapter;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.adverBean.AdverDataDetailList;
import com.fenberex.app.shengcai.bean.adverBean.AdverDetailChildResult;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.fenberex.app.shengcai.util.file.CacheUtils;
import com.loopj.android.http.RequestParams;

import net.tsz.afinal.FinalHttp;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdverDataAdapter extends BaseExpandableListAdapter {

    /**
     * Child rows per group, keyed by the item object itself, so lookups depend on that type's
     * equals and hashCode. A missing key means the rows were never loaded; getChildrenCount then
     * reports 0 and getGroupView requests them on expansion.
     */
    Map<AdverDataDetailList, List<AdverDetailChildResult>> childrenMap
            = new HashMap<AdverDataDetailList, List<AdverDetailChildResult>>();
    Context context;
    private List<AdverDataDetailList> items;
    MediaPlayer player;
    /**
     * Icon of the group last chosen for playback; selectPlayIcon puts it back to the play image
     * when another group is picked.
     */
    private ImageView playIcon;
    private FinalHttp asyncClient = new FinalHttp();
    /**
     * URLs with a download in flight, added in VoiceDownloadCallback.onStart and removed on
     * success or failure; downloadVoice skips any URL found here, so repeated taps start only one
     * download.
     */
    Set<String> downloadingUrls = new HashSet<String>();


    public AdverDataAdapter(Context context, List<AdverDataDetailList> items) {
        this.context = context;
        this.items = items;
        // Every group plays through this one player, so starting a clip stops the one before it.
        player = new MediaPlayer();
    }

    /**
     * Sends the item's id as radioID; ChildListCallback stores the reply in childrenMap under this
     * same item.
     */
    private void requestChildren(AdverDataDetailList item) {
        RequestParams params = new RequestParams();
        params.put("radioID", String.valueOf(item.getId()));
        AsyncHttpUtils.post("http://api.example/MyShop//radio/queryEverydayRelease", params, new ChildListCallback(this, item));
    }

    /**
     * Stops whatever is playing and resets the player to idle, which setDataSource needs.
     * Preparation is asynchronous: VoicePreparedListener starts playback and shows the stop image,
     * and VoiceCompletionListener restores the play image. If setDataSource throws an IOException,
     * the trace is printed and nothing plays.
     */
    void playFile(File cacheFile, GroupViewHolder holder) {
        if (player.isPlaying()) {
            player.stop();
        }
        player.reset();
        try {
            player.setDataSource(cacheFile.getAbsolutePath());
            // Plays on the ring stream, so the ringer volume controls loudness.
            player.setAudioStreamType(AudioManager.STREAM_RING);
            player.setOnPreparedListener(new VoicePreparedListener(this, holder));
            player.prepareAsync(); //准备

            player.setOnErrorListener(new VoiceErrorListener(this));

            player.setOnCompletionListener(new VoiceCompletionListener(this, holder));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks in the "voice" cache first; a missing file is downloaded into that cache and played
     * when it arrives. An empty URL does nothing.
     */
    void playVoice(String url, GroupViewHolder holder) {
        if (player != null && !TextUtils.isEmpty(url)) {
            File cacheFile = CacheUtils.getCache("voice", url);
            if (cacheFile == null || !cacheFile.exists()) {
                downloadVoice(url, holder);
            } else {
                playFile(cacheFile, holder);
            }
        }
    }

    private void resetPlayIcon()
    {
        if(playIcon != null)
            playIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_play_record));
    }

    /**
     * Puts the previous selection's icon back to the play image before remembering the new one.
     */
    final void selectPlayIcon(ImageView selIcon)
    {
        resetPlayIcon();
        setPlayIcon(selIcon);
    }

    /**
     * Saves to the same cache path playVoice checks. If this URL is already downloading, the call
     * starts nothing, and that download plays with the holder given when it began.
     */
    private void downloadVoice(String url, GroupViewHolder holder) {
        if (!downloadingUrls.contains(url)) {
            String saveFile = CacheUtils.getCache("voice", url).getAbsolutePath();
            asyncClient.download(url, saveFile, new VoiceDownloadCallback(this, url, holder));
        }
    }

    /**
     * Stops, resets and releases the player, then nulls the field so later playVoice calls are
     * skipped.
     */
    public void releasePlayer() {
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.reset();
            player.release();
            player = null;
        }
    }

    public void setPlayIcon(ImageView icon){
        playIcon = icon;
    }

    /**
     * Child position 0 is the header row and maps to null; position n maps to element n - 1 of the
     * group's list.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        Object childItem = null;
        if(items != null && childPosition != 0) {
            List<AdverDetailChildResult> children = childrenMap.get(items.get(groupPosition));
            childItem = children == null ? null : children.get(childPosition - 1);
        }
        return childItem;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        if (convertView == null) {
            holder = new ChildViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.item_detail_data_child, parent, false);
            holder.timeText = (TextView) convertView.findViewById(R.id.detai_time_child);
            holder.listenText = (TextView) convertView.findViewById(R.id.detai_listen_child);
            holder.addListenText = (TextView) convertView.findViewById(R.id.detail_addlisten_child);
            holder.transformText = (TextView) convertView.findViewById(R.id.detail_transform_child);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        AdverDataDetailList item = items.get(groupPosition);
        List<AdverDetailChildResult> children = childrenMap.get(item);
        // Puts an empty list for a group with no entry. Because getGroupView only requests rows
        // for groups with no entry, that group is then not fetched on a later expansion.
        if (children == null) {
            children = new ArrayList<>();
            childrenMap.put(item, children);
        }
        // the first child row is the column header
        if (childPosition == 0) {
            holder.timeText.setText("时间");
            holder.listenText.setText("收听");
            holder.addListenText.setText("新增关注");
            holder.transformText.setText("转化率");
        } else {
            AdverDetailChildResult child = children.get(childPosition - 1);
            // Shows only the text before the first space of the time, so a value "A B" displays as
            // "A".
            holder.timeText.setText(child.getTime().split(" ")[0]);
            int listen = child.getListenedSum();
            int add = child.getCollectedSum();
            holder.listenText.setText(String.valueOf(listen));
            holder.addListenText.setText(String.valueOf(add));
            // Percentage truncated toward zero; the 1.0 forces floating-point division. For
            // example, add 3 and listen 40 give 3.0 / 40 * 100 = 7.5, shown as "7%". Integer
            // division alone would give 0.
            holder.transformText.setText((int) (add * 1.0 / listen * 100) + "%");
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<AdverDetailChildResult> children = childrenMap.get(items.get(groupPosition));
        // Adds one for the header row. An unloaded group returns 0, so not even the header shows
        // until the reply arrives.
        return children == null ? 0 : children.size() + 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items == null ? null : items.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_detail_data_parent, null);
            holder = new GroupViewHolder(this);
            holder.numText = (TextView) convertView.findViewById(R.id.detai_num_txt);
            holder.listenNumText = (TextView) convertView.findViewById(R.id.detail_listnerNum_txt);
            holder.saveNumText = (TextView) convertView.findViewById(R.id.detail_saveNum_txt);
            holder.timeText = (TextView) convertView.findViewById(R.id.detail_time_txt);
            holder.playIcon = (ImageView) convertView.findViewById(R.id.detail_play_image);
            holder.expandIcon = (ImageView) convertView.findViewById(R.id.detail_expand_image);
            holder.transformNumText = (TextView) convertView.findViewById(R.id.detail_transformNum_txt);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        AdverDataDetailList item = items.get(groupPosition);
        holder.numText.setText(item.getNumber());
        holder.timeText.setText(item.getCreateTime().split(" ")[0]);
        int add = item.getCollectedSum();
        int listen = item.getListenedSum();
        holder.saveNumText.setText(String.valueOf(add));
        holder.listenNumText.setText(String.valueOf(listen));
        // Same truncated percentage as the child rows.
        holder.transformNumText.setText((int) (add * 1.0 / listen * 100) + "%");
        holder.playIcon.setOnClickListener(new AdverPlayClickListener(this, item, holder));
        if(isExpanded) {
            holder.expandIcon.setImageResource(R.mipmap.pic_gray_up);
            // Only until the group's rows are loaded: each reply calls notifyDataSetChanged, which
            // binds the expanded group again.
            if (childrenMap.get(item) == null)
                requestChildren(item);
        }else{
            holder.expandIcon.setImageResource(R.mipmap.pic_down);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are display-only.
        return false;
    }
}
