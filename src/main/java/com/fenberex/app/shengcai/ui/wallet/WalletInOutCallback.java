/*
 * Fills WalletActivity's expense and income texts from the month summary reply when its error code
 * is 0; any other code shows a toast.
 */
package com.fenberex.app.shengcai.ui.wallet;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.bean.wallet.WalletBean;
import com.fenberex.app.shengcai.bean.wallet.WalletInfo;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

class WalletInOutCallback extends AsyncHttpResponseHandler {
	final WalletActivity activity;

	WalletInOutCallback(WalletActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String content) {
		super.onSuccess(content);
		
		if(HttpResultUtil.getIntErroCode(content) ==0){
			WalletBean walletBean = JSONObject.parseObject(content, WalletBean.class);
			WalletInfo walletInfo= walletBean.getRESULT();
			activity.expendText.setText(walletInfo.getExpend());
			activity.incomeText.setText(walletInfo.getIncome());
			}else{
				 activity.showToast("参数不正确");
			}
	}
	
	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
		// A failed request only logs the body, so the texts keep their previous values, such as
		// the last month's totals after a month change.
		Log.i("TAG", "收入支出查询失败-->"+content);
	}
	
}
