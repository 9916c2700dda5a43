package com.fenberex.app.shengcai.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the content, time and type icon views of one message row.
 */
class SysMsgViewHolder {
    final SysMsgAdapter owner;
    TextView contentText;
    TextView timeText;
    ImageView typeIcon;

    SysMsgViewHolder(SysMsgAdapter owner) {
        this.owner = owner;
    }
}
