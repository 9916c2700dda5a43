/*
 * Holds the five text views of one FansAdapter row for reuse.
 */
package com.fenberex.app.shengcai.adapter;

import android.widget.TextView;

class FansViewHolder {
	final FansAdapter adapter;

	TextView fansNameText;
	TextView cardsNumText;
	TextView searchShopText;
	TextView timeText;
	TextView listenText;

	FansViewHolder(FansAdapter fansadapter) {
		adapter = fansadapter;
	}
}
