/*
 * Holds the content, time and type icon views of one message row; MessageListAdapter.getView
 * stores it in the row's tag.
 */
package com.fenberex.app.shengcai.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class MessageViewHolder {
    final MessageListAdapter owner;
    TextView contentText;
    TextView timeText;
    ImageView typeIcon;

    MessageViewHolder(MessageListAdapter owner) {
        this.owner = owner;
    }
}
