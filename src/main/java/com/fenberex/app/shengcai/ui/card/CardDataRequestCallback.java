/*
 * Handles the reply to the first load of the coupon-claim list. On a zero error code it parses the
 * page of records, stores them as the activity's list, attaches a new adapter and sets the claimed
 * total; otherwise it shows a server-error toast. It drives no refresh or loading indicator. A
 * transport failure shows the message HttpResultUtil.getError builds for code -200.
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
 * 请求数据结果
 * 
 */
class CardDataRequestCallback extends AsyncHttpResponseHandler {
	final CardDataActivity activity;

	CardDataRequestCallback(CardDataActivity activity) {
		this.activity = activity;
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
			// The list is replaced, not appended, so this result becomes the base that load-more
			// pages are added to.
			activity.records = pageQuery.getRecords();
			activity.adapter = new CardDataAdapter(activity.records,
					activity);
			// The notify call comes before setAdapter; it is attaching the new adapter that makes
			// the list show the data.
			activity.adapter.notifyDataSetChanged();
			activity.listView.setAdapter(activity.adapter);
			QueryEach each = info.getQueryEachReceiveSum();
			activity.sumText.setText(each.getEachReceiveSum());
		} else {
			activity
					.showToast(R.string.server_error);
		}

	}

	@Override
	public void onFinish() {
		super.onFinish();
	}

	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
		activity.showMessage(HttpResultUtil.getError(-200, ""));
		Log.i("TAG", "卡券数据请求失败-->" + content);
	}

}
