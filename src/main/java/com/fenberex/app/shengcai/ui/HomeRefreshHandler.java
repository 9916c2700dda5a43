/*
 * Drives the home screen's refresh sequence through Message.what values. A what of 0 posts the
 * page-view and coupon queries for the current shop ID, then turns on the refresh indicator and
 * runs the refresh listener directly. A what of 7 is the count BalanceHandler sends as finished
 * requests increase. It turns the indicator off and resets the counter to 0 for the next round.
 * Other values are ignored.
 */
package com.fenberex.app.shengcai.ui;

import android.os.Handler;
import android.os.Message;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.fenberex.app.shengcai.util.DCAppUtil;
import com.loopj.android.http.RequestParams;

class HomeRefreshHandler extends Handler{
	
	final HomeActivity activity;
	
	HomeRefreshHandler(HomeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		
		super.handleMessage(msg);
		if (msg.what == 7) {
			activity.refreshLayout.setRefreshing(false);
			// Resetting to 0 lets the next refresh round count up from scratch; otherwise later
			// counts would pass 7 and never stop the indicator.
			activity.finishedRequests = 0;
		} else {
			
			if (msg.what == 0) {
				
				RequestParams browseParams = new RequestParams();
				browseParams.put("shopID", activity.shopId);
				// Each request checks the network on its own, so when offline the connect-error
				// toast appears twice.
				if (DCAppUtil.isNetworkAvailable(activity)) {
					AsyncHttpUtils.post("http://app2.myshop.example/MyShop//shop/queryPageView", browseParams,
							new PageViewHandler(this));
				} else {
					activity.showToast(R.string.connect_error);
				}
				
				RequestParams couponParams = new RequestParams();
				couponParams.put("shopID", activity.shopId);
				if (DCAppUtil.isNetworkAvailable(activity)) {
					AsyncHttpUtils.post("http://app2.myshop.example/MyShop//coupon/queryReceiveCoupon", couponParams,
							new CouponHandler(this));
				} else {
					activity.showToast(R.string.connect_error);
				}	
				// 店铺ID已知后，首页首次加载其余的统计和消息
				activity.refreshLayout.setRefreshing(true);
				// The listener is called directly here; calling setRefreshing(true) only changes
				// the indicator.
				activity.refreshListener.onRefresh();
			}
		}
	}

}
