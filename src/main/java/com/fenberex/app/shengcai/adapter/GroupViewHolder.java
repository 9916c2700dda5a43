/*
 * Holds the views of one group row. The play click listener and the player callbacks keep a
 * reference to this holder and change its play icon in place.
 */
package com.fenberex.app.shengcai.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class GroupViewHolder {
    final AdverDataAdapter owner;
    TextView numText;
    TextView listenNumText;
    TextView saveNumText;
    TextView timeText;
    TextView transformNumText;
    ImageView playIcon;
    ImageView expandIcon;

    GroupViewHolder(AdverDataAdapter owner) {
        this.owner = owner;
    }
}
