/*
 * Keeps the name and address views of one ShopAdapter row for reuse.
 */
package com.fenberex.app.shengcai.adapter;

import android.widget.TextView;

class ShopViewHolder {
	final                ShopAdapter adapter;

	TextView nameText;
	TextView addressText;

	ShopViewHolder(ShopAdapter shopadapter) {
        adapter = shopadapter;
	}
}
