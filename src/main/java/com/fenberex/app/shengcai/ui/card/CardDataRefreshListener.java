package com.fenberex.app.shengcai.ui.card;

import android.support.v4.widget.bu;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.fenberex.app.shengcai.util.DCAppUtil;
import com.loopj.android.http.j;

 /**
  * 刷新事件
  */
class CardDataRefreshListener implements bu {
	 final CardDataActivity activity;

	 CardDataRefreshListener(CardDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
		j requestParams = new j();
		requestParams.a("shopID", activity.shopId);
		requestParams.a("startPage", "1");
		requestParams.a("pageSize", "20");
		requestParams.a("couponID", activity.couponId);
		if (DCAppUtil.isNetworkAvailable(activity)) {
			AsyncHttpUtils.post("http://app.example/MyShop//coupon/pageQueryReceiveCoupon", requestParams,
					new CardDataRefreshCallback(this));
		} else {
			activity.showToast(R.string.connect_error);
		}
	}
}
