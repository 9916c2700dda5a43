/*
 * Fills OrderDetailDataActivity with detail data, with a loading indicator shown for the whole
 * request. A reply with error code 0 is parsed as AdverDataDetailBean. Its radio list is appended
 * to adverList, the listened and collected totals go to their text views, and a new
 * AdverDataAdapter is attached to the list view.
 */
package com.fenberex.app.shengcai.ui.advertise;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.adapter.AdverDataAdapter;
import com.fenberex.app.shengcai.bean.adverBean.AdverDataDetailBean;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

class OrderDetailResponseHandler extends AsyncHttpResponseHandler{

	final OrderDetailDataActivity activity;

	OrderDetailResponseHandler(OrderDetailDataActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onStart() {
		super.onStart();
		activity.showLoading();
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		int errorCode = HttpResultUtil.getIntErroCode(content);
		if(errorCode==0){
			AdverDataDetailBean dataBean = JSONObject.parseObject(content, AdverDataDetailBean.class);
			// Both the shared error-code check and the bean's own ERRORCODE string must be 0, and
			// RESULT and its radio list must be present, before anything is shown.
			if("0".equals(dataBean.getERRORCODE())&&dataBean.getRESULT()!=null&&dataBean.getRESULT().getRadioList()!=null){
				activity.adverList.addAll(dataBean.getRESULT().getRadioList());
				activity.listenerNumText.setText(dataBean.getRESULT().getSloganListenedSum()+"");
				activity.saveNumText.setText(dataBean.getRESULT().getSloganCollectedSum()+"");
				// Each successful reply builds a new adapter and replaces the one held by the
				// activity; OrderDetailCloseListener uses that field to release the player.
				activity.adapter = new AdverDataAdapter(activity, activity.adverList);
				activity.listView.setAdapter(activity.adapter);
				activity.adapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Only a network-error toast is shown here; super.onFailure is not called.
	 */
	@Override
	public void onFailure(Throwable error, String content) {
		activity.showToast("当前网络异常");
	}

	@Override
	public void onFinish() {
		super.onFinish();
		activity.hideLoading();
	}
	
}
