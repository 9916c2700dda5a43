/*
 * Turns a tap on the find-shop list into a CreateShopActivity launch, carrying the tapped
 * business's name, address and telephone plus the page's current latitude and longitude as extras.
 */
package com.fenberex.app.shengcai.ui.shop;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 查找商铺页面中的listView点击事件类
 * 
 */
class FindShopItemClickListener implements AdapterView.OnItemClickListener {
	final FindShopActivity activity;

	/**
	 * 创建FindShopItemClickListener
	 * @param activity 将FindShopItemClickListener绑定到的页面
	 */
	FindShopItemClickListener(FindShopActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.intent = new Intent(activity, CreateShopActivity.class);
		// position indexes activity.businesses directly, so the adapter must show that list in the
		// same order.
		String name =  activity.businesses.get(position).getName();
		String address = activity.businesses.get(position).getAddress();
		String phone =activity.businesses.get(position).getTelephone();
		// type is always sent as the string 0 from this listener.
		activity.intent.putExtra("type", "0");
		activity.intent.putExtra("name", name);
		activity.intent.putExtra("address", address);
		activity.intent.putExtra("telephone", phone);
		activity.intent.putExtra("latitude", activity.latitude);
		activity.intent.putExtra("longitude", activity.longitude);
		activity.startActivity(activity.intent);
	}
}
