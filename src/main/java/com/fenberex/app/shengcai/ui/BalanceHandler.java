package com.fenberex.app.shengcai.ui;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.homebase.BaseBean;
import com.fenberex.app.shengcai.bean.homebase.BaseInfo;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

class BalanceHandler extends AsyncHttpResponseHandler {
	
	final HomeRefreshListener refreshListener;
	
	BalanceHandler(HomeRefreshListener refreshListener){
		this.refreshListener = refreshListener;
	}
	
	@Override
	public void onSuccess(String content) {
		
		super.onSuccess(content);
		
		if (HttpResultUtil.getIntErroCode(content) == 0) {
			
			BaseBean baseBean = JSONObject.parseObject(content, BaseBean.class);
			BaseInfo baseInfo = baseBean.getRESULT();
			int balanceSum = baseInfo.getBalance();
			int maxWealth = baseInfo.getMaxWealthCurrency();
			refreshListener.activity.balanceView.setText(String.valueOf(balanceSum));
			
			int progress = (int) ((long) balanceSum * 100 / maxWealth);
			refreshListener.activity.balanceSeekBar.setProgress(progress);
			if (balanceSum < 10000 ) {
				refreshListener.activity.balanceStateView.setText("（我要充值）");
			} else if (balanceSum >= 10000 && balanceSum < 50000) {
				refreshListener.activity.balanceStateView.setText("（我是土豪）");
			} else if (balanceSum >= 50000 && balanceSum < 100000) {
				refreshListener.activity.balanceStateView.setText("（财富充值）");
			} else if (balanceSum >= 100000 && balanceSum < 150000) {
				refreshListener.activity.balanceStateView.setText("（追赶马云）");
			} else if (balanceSum >= 150000) {
				refreshListener.activity.balanceStateView.setText("（超王思聪）");
			}
			refreshListener.activity.finishedRequests = refreshListener.activity.finishedRequests + 1;  
			refreshListener.activity.handler.sendEmptyMessage(refreshListener.activity.finishedRequests);
		} else {		
			refreshListener.activity.showToast(R.string.server_error);
		}
	}

	@Override
	public void onFailure(Throwable error, String content) {
		
		super.onFailure(error, content);
		Log.i("TAG", "查询余额请求失败" + content);
	}

	
}
