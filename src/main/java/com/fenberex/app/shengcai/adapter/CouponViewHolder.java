/*
 * Caches one coupon row's views. stateText also carries the close action, and background takes the
 * image for the card type.
 */
package com.fenberex.app.shengcai.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

class CouponViewHolder {
	final CouponAdapter adapter;
	TextView  nameText;
	TextView  valueText;
	TextView  stateText;
	TextView  typeText;
	TextView  endTimeText;
	TextView  intervalText;
	LinearLayout background;
	TextView      limitText;

	CouponViewHolder(CouponAdapter couponadapter) {
		adapter = couponadapter;
	}
}
