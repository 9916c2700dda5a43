package com.fenberex.app.shengcai.ui;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.unreadmsg.UnReadData;
import com.fenberex.app.shengcai.bean.unreadmsg.UnReadMsgBean;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * 未读消息数：显示或隐藏首页的两个角标（首次加载和下拉刷新共用）
 */
class UnreadMsgHandler extends AsyncHttpResponseHandler {
	
	final HomeRefreshListener refreshListener;
	/** 下拉刷新的请求计入 finishedRequests，首页首次加载的不计 */
	final boolean counted;
	
	UnreadMsgHandler(HomeRefreshListener refreshListener){
		this.refreshListener = refreshListener;
		this.counted = true;
	}

	UnreadMsgHandler(HomeActivity activity){
		this.refreshListener = activity.refreshListener;
		this.counted = false;
	}
	
	@Override
	public void onSuccess(String content) {
		
		super.onSuccess(content);
		if (HttpResultUtil.getIntErroCode(content) == 0) {
			
			UnReadMsgBean unReadMsgBean = JSONObject.parseObject(content, UnReadMsgBean.class);
			UnReadData unReadData = unReadMsgBean.getRESULT();

			// The count is compared as a string, so any value other than "0" shows both badges.
			if (!unReadData.getCount().equals("0")) {
				
				refreshListener.activity.unreadMsgView.setText(unReadData.getCount());
				refreshListener.activity.unreadMsgView.setVisibility(View.VISIBLE);
				refreshListener.activity.drawerUnreadView.setText(unReadData.getCount());
				refreshListener.activity.drawerUnreadView.setVisibility(View.VISIBLE);
			
			} else {
				refreshListener.activity.unreadMsgView.setVisibility(View.GONE);
				refreshListener.activity.drawerUnreadView.setVisibility(View.GONE);
			}
			
		} else 
			refreshListener.activity.showToast(R.string.connect_error);
		// Counting runs after either branch, so a nonzero error code still advances
		// finishedRequests when counted.
		if (!counted)
			return;
		refreshListener.activity.finishedRequests = refreshListener.activity.finishedRequests + 1;  
		refreshListener.activity.handler.sendEmptyMessage(refreshListener.activity.finishedRequests);
	}

	@Override
	public void onFailure(Throwable error, String content) {
		
		super.onFailure(error, content);
		// A failure only logs and never advances finishedRequests, even for a counted request.
		Log.i("TAG", "未读消息请求失败" + content);
	}
	
	
}
