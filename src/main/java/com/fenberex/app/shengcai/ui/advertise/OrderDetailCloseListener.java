/*
 * On click, closes OrderDetailDataActivity through the screen manager and then releases the
 * adapter's player. The release is skipped when no detail reply has created an adapter yet.
 */
package com.fenberex.app.shengcai.ui.advertise;

import android.view.View;

import com.fenberex.app.shengcai.util.ActivityUtils;

class OrderDetailCloseListener implements View.OnClickListener{

	final OrderDetailDataActivity activity;

	OrderDetailCloseListener(OrderDetailDataActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		ActivityUtils.getScreenManager().popActivity(activity);
		if (activity.adapter != null) {
			activity.adapter.releasePlayer();
		}
	}

}
