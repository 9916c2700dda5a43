/*
 * Lists the stores to be added, one row each with the shop name and a pick button. The activity
 * supplies the list and one shared click listener. Each row tags its button with its position so
 * the listener knows which store was chosen.
 */
package com.fenberex.app.shengcai.ui.regist.adapter;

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
 * 待添加的店铺列表，每行可上传营业执照
 */
public class StoreAdapter extends BaseAdapter {
	private final Context context;
	private List<StoreInfo> stores;
	private View.OnClickListener storePickListener;

	public StoreAdapter(Context context) {
		this.context = context;
	}

	public void setStorePickListener(View.OnClickListener storePickListener) {
		this.storePickListener = storePickListener;
	}

	public void setStores(List<StoreInfo> stores) {
		this.stores = stores;
	}

	@Override
	public int getCount() {
		// A list that has not been set counts as empty, so the list view can be attached before
		// the data arrives.
		return stores == null ? 0 : stores.size();
	}

	@Override
	public Object getItem(int position) {
		return stores.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(R.layout.item_regist_store, parent, false);
		// A null or empty shop name falls back to a one-based label, so position 0 shows "店铺 1".
		String name = stores.get(position).getShopName();
		((TextView) convertView.findViewById(R.id.item_regist_store_nameTv))
				.setText(name == null || name.length() == 0 ? "店铺 " + (position + 1) : name);
		View pick = convertView.findViewById(R.id.item_regist_store_pickTv);
		// The tag and listener are set on every bind because a recycled row would otherwise keep
		// an older position.
		pick.setTag(position);
		pick.setOnClickListener(storePickListener);
		return convertView;
	}
}
