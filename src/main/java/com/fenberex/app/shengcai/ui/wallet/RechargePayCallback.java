/*
 * Drives PayActivity's slogan post; on success it goes home, clears the pending enterTitle and
 * pops the page.
 */
package com.fenberex.app.shengcai.ui.wallet;

import android.content.Intent;

import com.fenberex.app.shengcai.ui.HomeActivity;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

class RechargePayCallback extends AsyncHttpResponseHandler {
	final PayActivity activity;

	RechargePayCallback(PayActivity activity) {
		this.activity = activity;
	}
	
	   /**
	    * onStart and onFinish wrap the request: loading shows and the back text is disabled, then
	    * both are undone.
	    */
	   @Override
	public void onStart() {
		super.onStart();
		activity.showLoading();
		activity.homeBackText.setClickable(false);
	}

	
	
	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		Intent newIntent = new Intent(activity,HomeActivity.class);
		// Status and body are not checked; any success reply counts.
		newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(newIntent);
		// Clearing enterTitle means a later back tap in PayActivity goes straight home without
		// posting again; commit writes it before returning.
		activity.prefsEditor.putString("enterTitle", "");
		activity.prefsEditor.commit();
		ActivityUtils.getScreenManager().popActivity(activity);
	}

	@Override
	public void onFailure(Throwable error, String content) {
		// On failure the page stays, and onFinish re-enables the back text for another try.
		super.onFailure(error, content);
	}


	@Override
	public void onFinish() {
		super.onFinish();
		activity.hideLoading();
		activity.homeBackText.setClickable(true);
	}
	
}
