/*
 * Opens the bill detail screen for one row. The record's description, amount and creation time are
 * passed as extras, read from the adapter's list at tap time, so the list must still hold that
 * position.
 */
package com.fenberex.app.shengcai.adapter;

import android.content.Intent;
import android.view.View;

import com.fenberex.app.shengcai.ui.wallet.BillDetailsActivity;

class BillItemClickListener implements View.OnClickListener {
	final BillAdapter adapter;
	final int         position;

	BillItemClickListener(BillAdapter billadapter, int i) {
		adapter = billadapter;
		position = i;
	}

	@Override
	public void onClick(View view) {
		Intent i = new Intent(adapter.context, BillDetailsActivity.class);
		i.putExtra("describe", adapter.records.get(position).getDescribe());
		i.putExtra("wealthCurrency", adapter.records.get(position).getWealthCurrency());
		i.putExtra("createTime", adapter.records.get(position).getCreateTime());
		adapter.context.startActivity(i);
	}
}
