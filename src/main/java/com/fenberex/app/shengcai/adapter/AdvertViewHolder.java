/*
 * Caches the icon, title, subtitle, duration and play-icon views of one RecordAdapter row, with a
 * link back to that adapter.
 */
package com.fenberex.app.shengcai.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class AdvertViewHolder {
	final RecordAdapter adapter;
	ImageView iconView;
	TextView  titleText;
	TextView  subtitleText;
	TextView  durationText;
	ImageView playIcon;
	AdvertViewHolder(RecordAdapter recordadapter) {
		adapter = recordadapter;
	}
}
