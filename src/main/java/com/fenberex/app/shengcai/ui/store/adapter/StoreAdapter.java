/*
 * Binds store entries to list rows, filling in the name, the address and a review label. The
 * adapter keeps the caller's list itself rather than a copy, so rows the caller removes disappear
 * after notifyDataSetChanged.
 */
package com.fenberex.app.shengcai.ui.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.domain.store.StoreInfo;

import java.util.List;

/**
 * 店铺列表：名称、地址和审核状态
 */
public class StoreAdapter extends BaseAdapter {
	private final Context context;
	private final List<StoreInfo> stores;

	public StoreAdapter(Context context, List<StoreInfo> stores) {
		this.context = context;
		this.stores = stores;
	}

	@Override
	public int getCount() {
		return stores.size();
	}

	@Override
	public Object getItem(int position) {
		return stores.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the item id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused, and all three texts are rewritten, so no old values carry
		// over.
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(R.layout.store_item, parent, false);
		StoreInfo store = stores.get(position);
		((TextView) convertView.findViewById(R.id.store_item_nameTv)).setText(store.getShopName());
		((TextView) convertView.findViewById(R.id.store_item_addressTv)).setText(store.getAddress());
		// 审核状态：1 通过，0 未通过，其余为审核中
		String state = "1".equals(store.getIsVerified()) ? "审核通过" : "0".equals(store.getIsVerified()) ? "审核未通过" : "审核中";
		((TextView) convertView.findViewById(R.id.store_item_stateTv)).setText(state);
		return convertView;
	}
}
