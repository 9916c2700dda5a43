/*
 * Shared response handler for the store list. Type 0 replaces the activity's list and adapter with
 * the parsed result; any other type removes the row at deletePosition. Both paths then show the
 * hint view when the list is empty, and loading is hidden when the request ends.
 */
package com.fenberex.app.shengcai.ui.store;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.domain.store.StoreInfo;
import com.fenberex.app.shengcai.ui.store.adapter.StoreAdapter;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * 店铺列表的请求结果：type 0 加载列表，type 1 删除第deletePosition个店铺
 */
class LoadStoreCallback extends AsyncHttpResponseHandler {
	final StoreInfoActivity activity;
	final int type;

	LoadStoreCallback(StoreInfoActivity activity, int type) {
		this.activity = activity;
		this.type = type;
	}

	@Override
	public void onSuccess(String content) {
		super.onSuccess(content);
		int code = HttpResultUtil.getIntErroCode(content);
		// A non-zero code leaves the list and the hint view unchanged.
		if (code != 0) {
			activity.showToast(HttpResultUtil.getError(code, content));
			return;
		}
		if (type == 0) {
			activity.storeList = JSONArray.parseArray(HttpResultUtil.getResultStr(content), StoreInfo.class);
			activity.adapter = new StoreAdapter(activity, activity.storeList);
			activity.listView.setAdapter(activity.adapter);
		} else {
			// deletePosition is set by MenuItemClickListener before the delete request, so it
			// names the row the server has just deleted.
			activity.storeList.remove(activity.deletePosition);
			activity.adapter.notifyDataSetChanged();
			activity.showToast("删除成功");
		}
		activity.hintView.setVisibility(activity.storeList.isEmpty() ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
		activity.showToast(activity.getString(R.string.connect_error));
	}

	@Override
	public void onFinish() {
		super.onFinish();
		activity.hideLoading();
	}
}
