/*
 * Handles the reply to a load-more request for the coupon-claim list. On a zero error code it
 * parses the page, appends its records to the activity's running list, rebuilds the list adapter
 * and updates the claimed total. It shares the page counter with CardDataLoadMoreListener, which
 * raises it before each request. Both failure paths here lower it again so the same page is asked
 * for next time, and onFinish clears the load-more indicator after either outcome.
 */
package com.fenberex.app.shengcai.ui.card;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.adapter.CardDataAdapter;
import com.fenberex.app.shengcai.bean.cardData.CardDataBean;
import com.fenberex.app.shengcai.bean.cardData.CardDataInfo;
import com.fenberex.app.shengcai.bean.cardData.PageQuery;
import com.fenberex.app.shengcai.bean.cardData.QueryEach;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * 更新界面
 * 
 */
class CardDataLoadMoreCallback extends AsyncHttpResponseHandler {
	final CardDataLoadMoreListener owner;

	CardDataLoadMoreCallback(CardDataLoadMoreListener listener) {
		this.owner = listener;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onSuccess(String response) {
		super.onSuccess(response);
		if (HttpResultUtil.getIntErroCode(response) == 0) {
			CardDataBean bean = JSONObject.parseObject(response, CardDataBean.class);
			CardDataInfo info = bean.getRESULT();
			PageQuery pageQuery = info.getPageQueryReceiveCoupon();
			// pageRecords holds only the newly fetched page, while records is the list built up
			// across all pages.
			owner.activity.pageRecords = pageQuery.getRecords();

			// containsAll is true for an empty page, so a page with no records adds nothing and
			// page stays advanced. The same happens when every fetched record is already listed.
			if (!owner.activity.records.containsAll(owner.activity.pageRecords)) {
				owner.activity.records.addAll(owner.activity.pageRecords);
				// A new adapter over the whole records list replaces the old one instead of
				// updating it.
				owner.activity.adapter = new CardDataAdapter(owner.activity.records, owner.activity);
				owner.activity.adapter.notifyDataSetChanged();
				owner.activity.listView.setAdapter(owner.activity.adapter);
				QueryEach each = info.getQueryEachReceiveSum();
				owner.activity.sumText.setText(each.getEachReceiveSum());
			}
		} else {
			owner.activity.showToast(R.string.server_error);
			// 这一页没取到：下次仍取这一页（加载提示在 onFinish 里收起）
			owner.activity.page--;
		}
	}

	@Override
	public void onFinish() {
		super.onFinish();
		owner.activity.refreshLayout.setLoading(false);
	}

	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
		owner.activity.showMessage(HttpResultUtil.getError(-200, ""));
		// This undoes the increment made in onLoad, so a retry asks for the same page.
		owner.activity.page--;
		Log.i("TAG", "卡券数据加载更多-->" + content);
	}

}
