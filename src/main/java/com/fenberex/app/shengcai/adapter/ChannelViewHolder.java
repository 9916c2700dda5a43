/*
 * Caches one channel row's views. The play listener takes this holder so it can change the row's
 * icon and play-time text.
 */
package com.fenberex.app.shengcai.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ChannelViewHolder {
	final ChannelProgramAdapter adapter;

	ImageView playImage;
	TextView  playTimeText;
	TextView  fansNumsText;
	TextView  supportText;
	TextView  createTimeText;
	TextView  titleText;

	ChannelViewHolder(ChannelProgramAdapter channelprogramadapter) {
		adapter = channelprogramadapter;
	}
}
