/*
 * Handles the server reply to the add request sent from AddWeibiaoActivity. While the request
 * runs, loading is shown and finishBtn cannot be clicked. A reply with error code 0 closes the
 * screen with a success toast, and a transport failure shows a failure toast.
 */
package com.fenberex.app.shengcai.ui.advertise;

import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

class AddWeibiaoResponseHandler extends AsyncHttpResponseHandler{

	final AddWeibiaoActivity activity;

	AddWeibiaoResponseHandler(AddWeibiaoActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onStart() {
		super.onStart();
		activity.showLoading();
		activity.finishBtn.setClickable(false);
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		int errorCode = HttpResultUtil.getIntErroCode(content);
		// A nonzero error code leaves the screen open and shows no message.
		if(errorCode==0){
			ActivityUtils.getScreenManager().popActivity(activity);
			activity.showToast("添加成功");
		}
	}

	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
		activity.showToast("添加失败");
	}

	@Override
	public void onFinish() {
		super.onFinish();
		activity.hideLoading();
		activity.finishBtn.setClickable(true);
	}
	
}
