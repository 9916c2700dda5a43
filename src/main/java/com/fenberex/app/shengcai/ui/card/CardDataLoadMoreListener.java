/*
 * Starts a load-more request when the refresh layout asks for more: it advances the activity's
 * page counter, then posts shop ID, page number, page size 20 and coupon ID to the claimed-coupon
 * page query, and CardDataLoadMoreCallback handles the reply.
 */
package com.fenberex.app.shengcai.ui.card;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.fenberex.app.shengcai.util.DCAppUtil;
import com.fenberex.app.shengcai.widget.RefreshLayout;
import com.loopj.android.http.RequestParams;

/**
 * 加载更多
 * 
 */
class CardDataLoadMoreListener implements RefreshLayout.OnLoadListener {
	final CardDataActivity activity;

	CardDataLoadMoreListener(CardDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoad() {
		RequestParams requestParams = new RequestParams();
		requestParams.put("shopID", activity.shopId);
		// The increment comes before the request is built, so startPage is the next page; for
		// example, after a refresh sets page to 1, the first load asks for page 2.
		activity.page++;
		requestParams.put("startPage", String.valueOf(activity.page));
		requestParams.put("pageSize", "20");
		requestParams.put("couponID", activity.couponId);
		if (DCAppUtil.isNetworkAvailable(activity)) {
			AsyncHttpUtils.post("http://app.example/MyShop//coupon/pageQueryReceiveCoupon", requestParams,
					new CardDataLoadMoreCallback(this));
		} else {
			activity.showToast(R.string.connect_error);
		}
	}
}
