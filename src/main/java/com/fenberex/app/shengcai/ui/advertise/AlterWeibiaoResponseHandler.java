/*
 * Handles a server reply for AlterWeibiaoActivity. While the request runs, loading is shown and
 * finishButton cannot be clicked. A reply with error code 0 is parsed as ReturnResult, and its
 * RESULT list is passed to updateRadio.
 */
package com.fenberex.app.shengcai.ui.advertise;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.bean.channel.ReturnResult;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

class AlterWeibiaoResponseHandler extends AsyncHttpResponseHandler {

	final AlterWeibiaoActivity activity;

	AlterWeibiaoResponseHandler(AlterWeibiaoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		super.onStart();
		activity.showLoading();
		activity.finishButton.setClickable(false);
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		Log.i("tag",content);
		int errorCode = HttpResultUtil.getIntErroCode(content);
		if (errorCode == 0) {
			ReturnResult rResult = JSONObject.parseObject(content, ReturnResult.class);
			// isEmpty is called on RESULT directly, so an error-code-0 reply must carry a RESULT
			// list; an empty list changes nothing on screen.
			if (!rResult.getRESULT().isEmpty()) {
				activity.updateRadio(rResult.getRESULT());
			}
		}
	}

	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
		// Failures are only logged, and the user sees no message.
		Log.i("tag", "" + content);
	}

	@Override
	public void onFinish() {
		super.onFinish();
		activity.hideLoading();
		activity.finishButton.setClickable(true);
	}

}
