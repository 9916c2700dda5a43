/*
 * Handles the insert reply. The pay button is unclickable from onStart until onFinish, so a second
 * tap cannot send another insert meanwhile. Code "0" shows success and pops the screen. Any code
 * containing X1000 opens a dialog whose action starts recharge through AccurateRechargeListener.
 * Other codes show RESULT in a message dialog.
 */
package com.fenberex.app.shengcai.ui.advertise;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.bean.channel.ReturnResult;
import com.fenberex.app.shengcai.library.dialog.DialogHelper;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * 支付投放的返回：成功关闭页面；余额不足（X1000）时提供充值
 */
class AccurateInsertHandler extends AsyncHttpResponseHandler {

	final AccurateChooseActivity activity;

	AccurateInsertHandler(AccurateChooseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		super.onStart();
		activity.showLoading();
		activity.payButton.setClickable(false);
	}

	@Override
	public void onSuccess(String content) {
		super.onSuccess(content);
		ReturnResult result = JSONObject.parseObject(content, ReturnResult.class);
		if ("0".equals(result.getERRORCODE())) {
			activity.showToast("投放成功");
			ActivityUtils.getScreenManager().popActivity(activity);
		} else if (result.getERRORCODE().contains("X1000")) {// 余额不足
			DialogHelper.showActionDialog(activity, "余额不足，投放失败", result.getRESULT(),
					new AccurateRechargeListener(activity));
		} else {
			DialogHelper.showMessageDialog(activity, "提示", result.getRESULT());
		}
	}

	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
		activity.showToast("当前网络异常");
	}

	@Override
	public void onFinish() {
		super.onFinish();
		activity.hideLoading();
		activity.payButton.setClickable(true);
	}
}
