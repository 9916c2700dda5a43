/*
 * Fills in the home screen's balance area from a balance query reply, reaching HomeActivity
 * through the refresh listener's activity field. A reply with error code 0 sets the balance text,
 * a progress bar scaled against the maximum wealth value and a band label. It then bumps the
 * activity's finished-request counter and sends that count to the activity's handler, which ends
 * the pull-to-refresh when the count reaches 7.
 */
package com.fenberex.app.shengcai.ui;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.homebase.BaseBean;
import com.fenberex.app.shengcai.bean.homebase.BaseInfo;
import com.fenberex.app.shengcai.ui.wallet.WalletBaseDataCallback;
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
			
			// The long cast keeps balanceSum * 100 from overflowing int: 30,000,000 * 100 exceeds
			// the int range. Integer division truncates, so a balance of 250 against a maximum of
			// 1000 gives 25000 / 1000 = 25.
			int progress = (int) ((long) balanceSum * 100 / maxWealth);
			refreshListener.activity.balanceSeekBar.setProgress(progress);
			refreshListener.activity.balanceStateView.setText("（" + WalletBaseDataCallback.balanceBand(balanceSum) + "）");
			// The counter goes up only on this success path. A server error or a failed request
			// leaves it unchanged, so no message with the new count is sent.
			refreshListener.activity.finishedRequests = refreshListener.activity.finishedRequests + 1;  
			refreshListener.activity.handler.sendEmptyMessage(refreshListener.activity.finishedRequests);
		} else {		
			refreshListener.activity.showToast(R.string.server_error);
		}
	}

	@Override
	public void onFailure(Throwable error, String content) {
		
		super.onFailure(error, content);
		// A network failure is only logged: no toast and no counter message.
		Log.i("TAG", "查询余额请求失败" + content);
	}

	
}
