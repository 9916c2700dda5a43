/*
 * Shares list plumbing for adapters over an ArrayList: count and item read the list directly, and
 * the row id is the position itself. Subclasses supply getView.
 */
package com.fenberex.app.shengcai.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class BaseListAdapter<T> extends BaseAdapter {
	Context     context;
	ArrayList<T> items;

	public BaseListAdapter(Context context, ArrayList<T> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}
}
