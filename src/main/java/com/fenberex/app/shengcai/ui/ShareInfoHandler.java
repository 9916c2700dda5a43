/*
 * Copies the share title, URL, image URL and text from the share-info reply into HomeActivity
 * fields when the error code is 0. No view changes here; the values only wait on the activity for
 * later sharing. A non-zero error code shows a server-error toast and leaves the earlier share
 * values unchanged.
 */
package com.fenberex.app.shengcai.ui;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.homeshare.HomeShareBean;
import com.fenberex.app.shengcai.bean.homeshare.HomeShareInfo;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

class ShareInfoHandler extends AsyncHttpResponseHandler {

	final HomeActivity activity;
	
	ShareInfoHandler(HomeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(String content) {
		
		super.onSuccess(content);
		// Logs the raw reply before any error check, so server-error replies are logged too.
		Log.i("TAG", "content-->" + content);
		if (HttpResultUtil.getIntErroCode(content) == 0) {
			
			HomeShareBean homeShareBean = JSONObject.parseObject(content, HomeShareBean.class);
			HomeShareInfo homeShareInfo = homeShareBean.getRESULT();
			activity.shareTitle = homeShareInfo.getShareTitle();
			activity.shareUrl = homeShareInfo.getShareUrl();
			activity.shareImageUrl = homeShareInfo.getShareImage();
			activity.shareText = homeShareInfo.getShareContent();
		} else {
			activity.showToast(R.string.server_error);
		}
		
	}
}
