/*
 * Handles the server reply to an add-shop request sent from EnterTitleActivity. The lifecycle
 * callbacks bracket the request: onStart shows a progress dialog and disables the complete button,
 * and onFinish undoes both. A reply whose error code is 0 opens HomeActivity and shows a success
 * toast; a failed request shows a failure toast.
 */
package com.fenberex.app.shengcai.ui;

import android.content.Intent;

import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

class AddShopHandler extends AsyncHttpResponseHandler {
	
	final EnterTitleActivity activity;
	
	AddShopHandler(EnterTitleActivity activity){
		this.activity = activity;
	}
	
	
	@Override
	public void onStart() {
		
		super.onStart();
		activity.showProgressDialog();
		// Disabling the button until onFinish stops a second tap from sending a duplicate add
		// request while this one is still running.
		activity.completeButton.setClickable(false);
	}

	@Override
	public void onSuccess(int  statusCode, String content) {
		
		super.onSuccess(statusCode, content);
		
		// A reply with a non-zero error code falls through silently, with no toast and no
		// navigation, leaving the user on the form.
		if (HttpResultUtil.getIntErroCode(content) == 0) {
			
			activity.intent = new Intent(activity, HomeActivity.class);
			activity.startActivity(activity.intent);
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
		activity.dismissProgressDialog();
		// onFinish runs after both success and failure, so the button is re-enabled whatever the
		// outcome.
		activity.completeButton.setClickable(true);
	}

}
