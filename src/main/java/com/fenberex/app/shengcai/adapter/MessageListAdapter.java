/*
 * Lists home-screen messages, showing each message's content, creation time and an icon picked
 * from its type code. getView inflates a row once and stores its views in a MessageViewHolder on
 * the row's tag, so scrolling rebinds existing rows instead of inflating new ones. The adapter
 * keeps the list it was given rather than a copy, so changes to that list show after
 * notifyDataSetChanged.
 */
package com.fenberex.app.shengcai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.sysmsg.SysMsgData;

import java.util.List;

/**
 * 首页消息列表，按消息类型显示图标
 */
public class MessageListAdapter extends BaseAdapter {

    private List<SysMsgData> messages;
    private Context context;

    public MessageListAdapter(List<SysMsgData> messages, Context context) {
        this.messages = messages;
        this.context = context;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageViewHolder holder = null;
        if (convertView == null) {
            holder = new MessageViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.home_message_item, parent, false);
            holder.contentText = (TextView) convertView.findViewById(R.id.tvContent);
            holder.timeText = (TextView) convertView.findViewById(R.id.tvTime);
            holder.typeIcon = (ImageView) convertView.findViewById(R.id.ivType);
            convertView.setTag(holder);
        } else {
            holder = (MessageViewHolder) convertView.getTag();
        }
        holder.contentText.setText(messages.get(position).getMsgContent());
        holder.timeText.setText(messages.get(position).getCreateTime());
        // Type codes "0" to "7" each select one icon. Any other code leaves the icon unchanged, so
        // a recycled row keeps the icon of the message it showed before.
        String type = messages.get(position).getType();
        if (type.equals("0")) {
            holder.typeIcon.setImageResource(R.mipmap.pic_msg_sys);
        } else if (type.equals("1")) {
            holder.typeIcon.setImageResource(R.mipmap.pic_msg_active);
        } else if (type.equals("2")) {
            holder.typeIcon.setImageResource(R.mipmap.pic_msg_wallet);
        } else if (type.equals("3")) {
            holder.typeIcon.setImageResource(R.mipmap.pic_msg_listen);
        } else if (type.equals("4")) {
            holder.typeIcon.setImageResource(R.mipmap.pic_msg_focus);
        } else if (type.equals("5")) {
            holder.typeIcon.setImageResource(R.mipmap.pic_msg_look);
        } else if (type.equals("6")) {
            holder.typeIcon.setImageResource(R.mipmap.pic_msg_cardtake);
        } else if (type.equals("7")) {
            holder.typeIcon.setImageResource(R.mipmap.pic_msg_good);
        }
        return convertView;
    }
}
