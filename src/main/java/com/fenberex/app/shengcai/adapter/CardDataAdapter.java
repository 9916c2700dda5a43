/*
 * Shows card records as rows of a time and a received sum. Recycled rows are reused through a
 * CardDataViewHolder kept as the view tag, and row ids are positions.
 */
package com.fenberex.app.shengcai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.cardData.RecordsData;

import java.util.List;

public class CardDataAdapter extends BaseAdapter {
	private List<RecordsData> records;
	private Context           context;

	public CardDataAdapter(List<RecordsData> records, Context context) {
		this.records = records;
		this.context = context;
	}

	@Override
	public int getCount() {
		return records.size();
	}

	@Override
	public Object getItem(int i) {
		return records.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	/**
	 * Both texts are set on every bind, so a recycled row never keeps the previous record's
	 * values.
	 */
	@Override
	public View getView(int i, View v, ViewGroup viewgroup) {
		CardDataViewHolder holder = null;
		// Views are looked up only when a new row is inflated; a recycled row brings its holder in
		// its tag.
		if (v == null) {
			holder = new CardDataViewHolder(this);
			v = LayoutInflater.from(context).inflate(R.layout.item_card_data, viewgroup, false);
			holder.timeText = (TextView) v.findViewById(R.id.item_card_time);
			holder.receiveSumText = (TextView) v.findViewById(R.id.item_card_receive_sum);
			v.setTag(holder);
		} else {
			holder = (CardDataViewHolder) v.getTag();
		}

		holder.timeText.setText(records.get(i).getTime());
		holder.receiveSumText.setText(records.get(i).getReceiveSum());
		return v;
	}
}
