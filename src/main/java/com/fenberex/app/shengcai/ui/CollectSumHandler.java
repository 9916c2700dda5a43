/*
 * Shows today's and total collected counts on the home screen when the collect-sum reply has error
 * code 0, and shows a server-error toast otherwise. A failed request has no override here, so it
 * changes nothing on screen.
 */
package com.fenberex.app.shengcai.ui;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.collectsum.CollectBean;
import com.fenberex.app.shengcai.bean.collectsum.CollectInfo;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

class CollectSumHandler extends AsyncHttpResponseHandler {
	
	final HomeActivity activity;
	
	CollectSumHandler(HomeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(String content) {
		
		super.onSuccess(content);
		
		if (HttpResultUtil.getIntErroCode(content) == 0) {
			
			CollectBean collectBean =  JSONObject.parseObject(content, CollectBean.class);
			CollectInfo collectInfo = collectBean.getRESULT();
			
			// Both values come from the RESULT object of the parsed reply; the total label gets
			// the collected sum.
			activity.focusTodayView.setText(collectInfo.getTodayCollected());
			activity.focusTotalView.setText(collectInfo.getCollectedSum());
		} else {
			activity.showToast(R.string.server_error);
		}
	
	}
}
