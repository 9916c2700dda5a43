/*
 * Lists channel fans. Each row shows the fan's name, creation time, coupon count, shop views and
 * ad listens, and the holder is kept in the view tag for recycling.
 */
package com.fenberex.app.shengcai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.channel.ChannelFansResult;

import java.util.ArrayList;

/**
 * 粉丝合集Adapter
 */
public class FansAdapter extends BaseListAdapter<ChannelFansResult> {
	
	public FansAdapter(Context context, ArrayList list) {
		super(context, list);
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		FansViewHolder holder = null;
		
		if (convertView == null){
			// Inflated with a null parent, so the root layout params in the XML are not applied.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_fans_check, null);
			holder = new FansViewHolder(this);
			holder.cardsNumText = (TextView) convertView.findViewById(
					R.id.item_cards_num);
			holder.fansNameText = (TextView) convertView.findViewById(
					R.id.item_fans_name);
			holder.timeText = (TextView) convertView.findViewById(
					R.id.item_fans_time);
			holder.listenText = (TextView) convertView.findViewById(
					R.id.item_listene_brodcast);
			holder.searchShopText = (TextView) convertView.findViewById(
					R.id.item_search_shop);
			convertView.setTag(holder);
		} else {
			holder = (FansViewHolder) convertView.getTag();
		}

		// Each value goes through toString, so every field read here must be non-null; toString
		// also hands setText text even when a getter returns a number.
		holder.timeText.setText(items.get(position).getCreateTime().toString());
		holder.fansNameText.setText(items.get(position).getName().toString());
		holder.cardsNumText.setText(items.get(position).getCoupons().toString());
		holder.searchShopText.setText(items.get(position).getShopPV().toString());
		holder.listenText.setText(items.get(position).getListenAD().toString());


		return convertView;
	}

}
