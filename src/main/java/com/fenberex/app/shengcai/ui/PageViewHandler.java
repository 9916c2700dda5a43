/*
 * Shows today's and total page views on the home screen when the page-view reply has error code 0,
 * and shows a server-error toast otherwise. It reaches HomeActivity through the HomeRefreshHandler
 * that posted the request.
 */
package com.fenberex.app.shengcai.ui;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.browse.BrowseBean;
import com.fenberex.app.shengcai.bean.browse.BrowseInfo;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

class PageViewHandler extends AsyncHttpResponseHandler {
	
	final HomeRefreshHandler handler;
	
	PageViewHandler(HomeRefreshHandler handler){
		this.handler = handler;
	}
	
	@Override
	public void onSuccess(String content) {
		
		super.onSuccess(content);
		if (HttpResultUtil.getIntErroCode(content) == 0) {
			
			BrowseBean browseBean = JSONObject.parseObject(content, BrowseBean.class);
			BrowseInfo browseInfo = browseBean.getRESULT();
			
			// The today and total views are filled from the RESULT object's today and total
			// page-view fields.
			handler.activity.browseTodayView.setText(browseInfo.getTodayPV());
			handler.activity.browseTotalView.setText(browseInfo.getTotalPV());
		} else {
			handler.activity.showToast(R.string.server_error);
		}
	}

}
