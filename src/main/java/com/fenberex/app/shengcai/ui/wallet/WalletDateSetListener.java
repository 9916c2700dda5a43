/*
 * Applies a month picked in WalletActivity's dialog: shows the year and month, rebuilds yearMonth
 * and reloads that month's totals and records.
 */
package com.fenberex.app.shengcai.ui.wallet;

import android.widget.DatePicker;

import com.fenberex.app.shengcai.widget.DatePickDialog.OnDateSetListener;

class WalletDateSetListener implements OnDateSetListener{
	final WalletActivity activity;

	WalletDateSetListener(WalletActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// monthOfYear is zero-based, so 2 becomes 3; the month text shows 3 unpadded while
		// yearMonth gets 03.
		String monthStr= String.valueOf(monthOfYear+1);
		String yearStr = String.valueOf(year);
		activity.yearText.setText(yearStr);
		activity.monthText.setText(monthStr);
		activity.yearMonth = yearStr + activity.padMonth(Integer.parseInt(monthStr));
		activity.loadInOutSummary(activity.yearMonth);
		activity.loadCostRecords(activity.yearMonth);
	}

}
