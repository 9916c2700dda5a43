/*
 * Caches the four text views of a child row, used for both the header and the daily figure rows,
 * so recycled rows skip findViewById.
 */
package com.fenberex.app.shengcai.adapter;

import android.widget.TextView;

class ChildViewHolder {
    final AdverDataAdapter owner;
    TextView timeText;
    TextView listenText;
    TextView addListenText;
    TextView transformText;

    ChildViewHolder(AdverDataAdapter owner) {
        this.owner = owner;
    }
}
