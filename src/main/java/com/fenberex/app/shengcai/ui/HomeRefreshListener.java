package com.fenberex.app.shengcai.ui;

import android.support.v4.widget.SwipeRefreshLayout;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.fenberex.app.shengcai.util.DCAppUtil;
import com.loopj.android.http.RequestParams;

/**
 * Posts every home-page statistic request. BalanceHandler and UnreadMsgHandler advance
 * activity.finishedRequests toward the 7 that HomeRefreshHandler waits for.
 */
class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	final HomeActivity activity;
	
	HomeRefreshListener(HomeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onRefresh() {
		
		// 未读消息更新
		RequestParams params = new RequestParams();
		// Unlike the requests below, this one is posted without a network check.
		params.put("userID", activity.userId);
		AsyncHttpUtils.post("http://app2.myshop.example/MyShop//message/getAlive", params,
				new UnreadMsgHandler(this));
		
		
		// 查询（可用）余额
		RequestParams balanceParams = new RequestParams();
		balanceParams.put("userID", activity.userId);
		// Each request checks the network on its own, so with no connection this toast shows once
		// per checked request.
		if (DCAppUtil.isNetworkAvailable(activity)) {
			AsyncHttpUtils.post("http://app2.myshop.example/MyShop//user/queryBaseData", balanceParams,
					new BalanceHandler(this));
			
			
		} else {
			activity.showToast(R.string.connect_error);
		}
		
		// 查询消息详情
		RequestParams paramMessage = new RequestParams();
		paramMessage.put("userID", activity.userId);
		paramMessage.put("startPage", "1");
		// Page 1 with a size of 1000 fetches today's messages in a single page.
		paramMessage.put("pageSize", "1000");

		if (DCAppUtil.isNetworkAvailable(activity)) {
			AsyncHttpUtils.post("http://app2.myshop.example/MyShop//message/pageQueryTodayMsg",
					paramMessage, new MessageListHandler(this));
		} else {
			activity.showToast(R.string.connect_error);
		}
		
		// 收听时长总额
		RequestParams listenParams = new RequestParams();
		listenParams.put("userID", activity.userId);
		if (DCAppUtil.isNetworkAvailable(activity)) {
			AsyncHttpUtils.post("http://app2.myshop.example/MyShop//user/queryListenedSum", listenParams,
					new ListenSumHandler(this));
		} else {
			activity.showToast(R.string.connect_error);
		}
		
		// 关注总数
		RequestParams paramsCollect = new RequestParams();
		paramsCollect.put("userID", activity.userId);
		if (DCAppUtil.isNetworkAvailable(activity)) {
			AsyncHttpUtils.post("http://app2.myshop.example/MyShop//user/queryCollectedSum", paramsCollect,
					new RefreshCollectSumHandler(this));
		} else {
			activity.showToast(R.string.connect_error);
		}
		
		// 访客总数
		RequestParams pageViewParams = new RequestParams();
		// The shop requests send shopId; the others send userId.
		pageViewParams.put("shopID", activity.shopId);
		if (DCAppUtil.isNetworkAvailable(activity)) {
			AsyncHttpUtils.post("http://app2.myshop.example/MyShop//shop/queryPageView", pageViewParams,
					new BrowseSumHandler(this));
		} else {
			activity.showToast(R.string.connect_error);
		}
		
		// 优惠券领取
		RequestParams couponReceiveParams = new RequestParams();
		couponReceiveParams.put("shopID", activity.shopId);
		if (DCAppUtil.isNetworkAvailable(activity)) {
			AsyncHttpUtils.post("http://app2.myshop.example/MyShop//coupon/queryReceiveCoupon", couponReceiveParams,
					new CouponReceiveHandler(this));
		} else {
			activity.showToast(R.string.connect_error);
		}
	}
}
