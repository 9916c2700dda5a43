/*
 * Keeps the time and received-sum views of one CardDataAdapter row for reuse.
 */
package com.fenberex.app.shengcai.adapter;

import android.widget.TextView;

public class CardDataViewHolder {
	final CardDataAdapter adapter;
	TextView timeText;
	TextView receiveSumText;

	public CardDataViewHolder(CardDataAdapter carddataadapter) {
		adapter = carddataadapter;
	}
}
