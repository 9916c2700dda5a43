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

/**
 * List adapter for one voice row's recordings; it keeps the parent adapter so play clicks reach
 * its player.
 */
class RecordAdapter extends ArrayAdapter<AdverTypeListResult> {
	private LayoutInflater inflater;
	final AdverListAdapter owner;

	public RecordAdapter(AdverListAdapter adverlistadapter, Context context) {
		super(context, 0);
		owner = adverlistadapter;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public android.view.View getView(int i, View view, ViewGroup viewgroup) {
		View view1;

		AdvertViewHolder avatar = null;
		// The view is inflated only when not recycled; the holder is stored in the tag and read
		// back on reuse.
		if (view == null) {
			avatar = new AdvertViewHolder(this);
			view1 = inflater.inflate(R.layout.item_recordlist_layout, viewgroup,
					false);
			avatar.avatar = (ImageView) view1.findViewById(R.id.record_icon);
			avatar.titleText = (TextView) view1.findViewById(R.id.record_number);
			avatar.subtitleText = (TextView) view1
					.findViewById(R.id.create_time);
			avatar.durationText = (TextView) view1
					.findViewById(R.id.show_time);
			avatar.playIcon = (ImageView) view1.findViewById(R.id.play_button);
			view1.setTag(avatar);
		} else {
			view1 = view;
			avatar = (AdvertViewHolder) view1.getTag();
		}
		AdverTypeListResult advertTypeListResult = (AdverTypeListResult) getItem(i);
		// The icon loads asynchronously into the reused ImageView with the options built here.
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(
				advertTypeListResult.getIcon(),
				avatar.avatar,
				(new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder())
						.cacheOnDisk(true).cacheInMemory(true).build());
		avatar.titleText.setText(advertTypeListResult.getNumber());
		avatar.subtitleText.setText(advertTypeListResult.getCreateTime());
		// A new listener is attached on each bind so clicks use the current item, not the one the
		// view first showed.
		avatar.playIcon.setOnClickListener(new PlayRecordClickListener(this, avatar,
				advertTypeListResult));
		return view1;
	}

}
