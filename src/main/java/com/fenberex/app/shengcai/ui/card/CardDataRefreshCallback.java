/*
 * Handles the pull-to-refresh reply for the coupon-claim list. On a zero error code it replaces
 * the activity's records with the returned first page, builds a fresh adapter over them and
 * updates the claimed total; otherwise it shows a server-error toast. Unlike the load-more path it
 * leaves the page counter alone, since CardDataRefreshListener has already reset it. onFinish
 * stops the refresh spinner.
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
class CardDataRefreshCallback extends AsyncHttpResponseHandler {
	final CardDataRefreshListener owner;

	CardDataRefreshCallback(CardDataRefreshListener listener) {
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
			CardDataBean bean = JSONObject.parseObject(response,
					CardDataBean.class);
			CardDataInfo info = bean.getRESULT();
			PageQuery pageQuery = info.getPageQueryReceiveCoupon();
			// Assigning rather than appending drops every page loaded before, so later load-more
			// pages are appended onto this first page.
			owner.activity.records = pageQuery.getRecords();
			owner.activity.adapter = new CardDataAdapter(owner.activity.records,
					owner.activity);
			owner.activity.adapter.notifyDataSetChanged();
			owner.activity.listView.setAdapter(owner.activity.adapter);
			QueryEach each = info.getQueryEachReceiveSum();
			owner.activity.sumText.setText(each.getEachReceiveSum());
		} else {
			owner.activity
					.showToast(R.string.server_error);
		}
	}

	@Override
	public void onFinish() {
		super.onFinish();
		// This runs after success or failure, so the spinner stops either way.
		owner.activity.refreshLayout.setRefreshing(false);
	}

	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
		// A transport failure shows the same toast as a non-zero error code.
		owner.activity.showToast(R.string.server_error);
		Log.i("TAG", "卡券数据下拉刷新-->" + content);
	}

}
