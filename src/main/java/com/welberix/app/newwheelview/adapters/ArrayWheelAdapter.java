/*
 * Wheel adapter over a fixed array that shows each element as centred text. The empty item reuses
 * getItem with index -1, so blank rows match the size of real ones.
 */
package com.welberix.app.newwheelview.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 数组数据的滚轮Adapter，每项显示为一行文字
 *
 * @param <T> 元素类型
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {
	private final Context context;
	private final T[] items;

	public ArrayWheelAdapter(Context context, T[] items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public View getItem(int index, View convertView, ViewGroup parent) {
		// A TextView convertView is reused; anything else is replaced by a new TextView.
		TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		text.setGravity(Gravity.CENTER);
		// 18 is in scaled pixels, the TextView default unit; the padding is in raw pixels.
		text.setTextSize(18);
		text.setPadding(0, 12, 0, 12);
		// Out-of-range indexes, including the -1 from getEmptyItem, show an empty string. A null
		// element shows "null" through String.valueOf.
		text.setText(index >= 0 && index < items.length ? String.valueOf(items[index]) : "");
		return text;
	}

	@Override
	public int getItemsCount() {
		return items.length;
	}

	@Override
	public View getEmptyItem(View convertView, ViewGroup parent) {
		return getItem(-1, convertView, parent);
	}

	/** 数组内容不变，无需通知观察者 */
	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
	}

	/**
	 * The array never changes through this adapter, so observers are neither stored nor notified.
	 */
	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
	}
}
