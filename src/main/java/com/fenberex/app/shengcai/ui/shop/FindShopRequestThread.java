package com.fenberex.app.shengcai.ui.shop;

import com.fenberex.app.shengcai.util.DianpingApiTool;

class FindShopRequestThread extends Thread {
	final FindShopActivity activity;

	FindShopRequestThread(FindShopActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Runs off the UI thread; the result comes back only through the page's handler.
		super.run();
		
		// The raw response travels to the handler as the message's obj.
		String json = DianpingApiTool.requestApi(activity.searchUrl, activity.appKey, activity.appSecret, activity.requestParams);
		activity.handler.obtainMessage(0, json).sendToTarget();

		
	}
}
