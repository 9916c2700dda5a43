/*
 * Answers a pull-to-refresh gesture by resetting the activity's page counter and posting a request
 * for the first 20 claimed-coupon records of this shop and coupon; CardDataRefreshCallback handles
 * the reply.
 */
package com.fenberex.app.shengcai.ui.card;

import android.support.v4.widget.SwipeRefreshLayout;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.fenberex.app.shengcai.util.DCAppUtil;
import com.loopj.android.http.RequestParams;

 /**
  * 刷新事件
  */
class CardDataRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	 final CardDataActivity activity;

	 CardDataRefreshListener(CardDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		RequestParams requestParams = new RequestParams();
		requestParams.put("shopID", activity.shopId);
		// 刷新取回第1页，之后的加载更多从第2页接着取
		activity.page = 1;
		requestParams.put("startPage", "1");
		requestParams.put("pageSize", "20");
		requestParams.put("couponID", activity.couponId);
		// Without a network no request is made and only a connection-error toast is shown,
		// although page has already been set to 1.
		if (DCAppUtil.isNetworkAvailable(activity)) {
			AsyncHttpUtils.post("http://app.example/MyShop//coupon/pageQueryReceiveCoupon", requestParams,
					new CardDataRefreshCallback(this));
		} else {
			activity.showToast(R.string.connect_error);
		}
	}
}
