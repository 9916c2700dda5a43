/*
 * Holds the views of one bill row so BillAdapter can rebind a recycled row without looking them up
 * again; dateText and dividerView are shown or hidden together per day.
 */
package com.fenberex.app.shengcai.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class BillViewHolder {
	final BillAdapter adapter;
	public TextView  dateText;
	public TextView  describeText;
	public TextView  extraText;
	public TextView  currencyText;
	public ImageView iconView;
	public View      dividerView;
	public RelativeLayout itemLayout;

	BillViewHolder(BillAdapter billadapter) {
		adapter = billadapter;
	}
}
