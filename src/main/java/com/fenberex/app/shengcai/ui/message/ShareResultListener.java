/*
 * Turns ShareSDK share outcomes into toasts on the given activity, one message each for success,
 * failure and cancel. Every callback posts through runOnUiThread because the SDK may report from
 * another thread, and views must be touched on the UI thread.
 */
package com.fenberex.app.shengcai.ui.message;

import com.fenberex.app.shengcai.base.DCBaseActivity;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

/**
 * 微信分享的结果提示（回调可能不在主线程）
 */
class ShareResultListener implements PlatformActionListener {
	final DCBaseActivity activity;

	ShareResultListener(DCBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
		activity.runOnUiThread(() -> activity.showToast("分享成功"));
	}

	@Override
	public void onError(Platform platform, int action, Throwable error) {
		activity.runOnUiThread(() -> activity.showToast("分享失败"));
	}

	@Override
	public void onCancel(Platform platform, int action) {
		activity.runOnUiThread(() -> activity.showToast("分享已取消"));
	}
}
