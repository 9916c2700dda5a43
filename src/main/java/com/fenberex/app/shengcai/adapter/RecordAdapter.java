/*
 * Lists AdverTypeListResult items in a row's inner ListView and reuses each row view through an
 * AdvertViewHolder kept in the view tag. For each item it loads the icon with Universal Image
 * Loader, with disk and memory caching, fills in the number and creation time, and attaches a
 * PlayRecordClickListener that gets this adapter, the holder and the item. owner lets those
 * listeners reach the outer AdverListAdapter.
 */
package com.fenberex.app.shengcai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.adverBean.AdverTypeListResult;

class RecordAdapter extends ArrayAdapter<AdverTypeListResult> {
	private LayoutInflater inflater;
	final AdverListAdapter owner;

	public RecordAdapter(AdverListAdapter adverlistadapter, Context context) {
		// Resource 0 is passed because getView inflates its own layout.
		super(context, 0);
		owner = adverlistadapter;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public android.view.View getView(int i, View view, ViewGroup viewgroup) {
		AdvertViewHolder holder = null;
		// A row view is inflated and its views looked up only when no recycled view is given.
		if (view == null) {
			holder = new AdvertViewHolder(this);
			view = inflater.inflate(R.layout.item_recordlist_layout, viewgroup,
					false);
			holder.iconView = (ImageView) view.findViewById(R.id.record_icon);
			holder.titleText = (TextView) view.findViewById(R.id.record_number);
			holder.subtitleText = (TextView) view
					.findViewById(R.id.create_time);
			holder.durationText = (TextView) view
					.findViewById(R.id.show_time);
			holder.playIcon = (ImageView) view.findViewById(R.id.play_button);
			view.setTag(holder);
		} else {
			holder = (AdvertViewHolder) view.getTag();
		}
		AdverTypeListResult advertTypeListResult = getItem(i);
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(
				advertTypeListResult.getIcon(),
				holder.iconView,
				(new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder())
						.cacheOnDisk(true).cacheInMemory(true).build());
		holder.titleText.setText(advertTypeListResult.getNumber());
		holder.subtitleText.setText(advertTypeListResult.getCreateTime());
		// A new listener replaces the old one on every call, so a recycled view acts on its
		// current item.
		holder.playIcon.setOnClickListener(new PlayRecordClickListener(this, holder,
				advertTypeListResult));
		return view;
	}

}
