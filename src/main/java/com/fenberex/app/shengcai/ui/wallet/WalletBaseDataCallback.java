/*
 * Loads the wallet balance for WalletActivity, showing loading around the request, and on error
 * code 0 writes the balance and its band label; any other code shows the server-error toast.
 */
package com.fenberex.app.shengcai.ui.wallet;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.homebase.BaseBean;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

public class WalletBaseDataCallback extends AsyncHttpResponseHandler {
	final WalletActivity activity;

	WalletBaseDataCallback(WalletActivity activity) {
		this.activity = activity;
	}

	/**
	 * The hint text for a balance, shared with the home screen. Each band starts at its
	 * threshold: exactly 10000 is already 我是土豪.
	 */
	public static String balanceBand(int balance) {
		// Checks go in rising order, so the first bound above the balance wins: 9999 and any
		// negative value get the first label, 49999 the second, 150000 or more the last.
		if(balance<10000){
			return "我要充值";
		}else if(balance <50000){
			return "我是土豪";
		}else if(balance<100000){
			return "财富充值";
		}else if (balance<150000){
			return "追赶马云";
		}else{
			return "超王思聪";
		}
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
			// The whole reply is parsed as BaseBean.
			BaseBean baseBean = JSONObject.parseObject(content,
					BaseBean.class);
			int balance = baseBean.getRESULT().getBalance();
			activity.balanceText.setText(String.valueOf(balance));
			activity.balanceHintText.setText(balanceBand(balance));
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
