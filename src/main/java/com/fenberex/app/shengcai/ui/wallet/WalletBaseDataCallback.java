package com.fenberex.app.shengcai.ui.wallet;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.homebase.BaseBean;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

class WalletBaseDataCallback extends AsyncHttpResponseHandler {
	final WalletActivity activity;

	WalletBaseDataCallback(WalletActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		super.onStart();
		activity.showLoading();
	
	}
	
	
	@Override
	public void onSuccess(String content) {
		super.onSuccess(content);
		if (HttpResultUtil.getIntErroCode(content) == 0) {
			BaseBean baseBean = JSONObject.parseObject(content,
					BaseBean.class);
			// Balance is an int; its band picks the hint text below.
			int balance = baseBean.getRESULT().getBalance();
			activity.balanceText.setText(String.valueOf(balance));
			
			// Each band starts at its threshold: exactly 10000 is already 我是土豪.
			if(balance<10000){
				activity.balanceHintText.setText("我要充值");
			}else if(balance >=10000 &&  balance <50000){
				activity.balanceHintText.setText("我是土豪");
			}else if(balance >=50000 && balance<100000){
				activity.balanceHintText.setText("财富充值");
			}else if (balance >= 100000 && balance<150000){
				activity.balanceHintText.setText("追赶马云");
			}else if(balance >=150000){
				activity.balanceHintText.setText("超王思聪");
			}
		}else{
			activity.showToastRes(R.string.server_error);
		}
	}
	@Override
	public void onFinish() {
		super.onFinish();
		activity.hideLoading();
	}
	
}
