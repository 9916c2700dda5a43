/*
 * Handles the add-store request. The confirm button stays disabled, with loading shown, from start
 * to finish. A result code of 0 closes AddStoreActivity; any other code, or a network failure,
 * shows a message and leaves the page open.
 */
package com.fenberex.app.shengcai.ui.store;

import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * 添加店铺的请求结果：成功后关闭页面回到店铺列表
 */
class AddStoreCallback extends AsyncHttpResponseHandler {
	final AddStoreActivity activity;

	AddStoreCallback(AddStoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		super.onStart();
		activity.showLoading();
		activity.sureButton.setClickable(false);
	}

	@Override
	public void onSuccess(String content) {
		super.onSuccess(content);
		int code = HttpResultUtil.getIntErroCode(content);
		if (code == 0) {
			activity.showToast("添加店铺成功");
			activity.finish();
		} else {
			activity.showToast(HttpResultUtil.getError(code, content));
		}
	}

	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
		activity.showToast("添加店铺失败,请重试~");
	}

	@Override
	public void onFinish() {
		super.onFinish();
		// onFinish runs after both success and failure, so the button is re-enabled either way.
		activity.hideLoading();
		activity.sureButton.setClickable(true);
	}
}
