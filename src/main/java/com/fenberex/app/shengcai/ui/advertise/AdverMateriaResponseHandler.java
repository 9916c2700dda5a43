/*
 * Loads the material list for AdverMateriaActivity, with a loading indicator shown for the whole
 * request. A reply with error code 0 is parsed as AdverLanguage; the adapter is cleared and the
 * RESULT entries are appended to resultList. A failed request shows a network-error toast.
 */
package com.fenberex.app.shengcai.ui.advertise;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.bean.adverBean.AdverLanguage;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

class AdverMateriaResponseHandler extends AsyncHttpResponseHandler{

	final AdverMateriaActivity activity;

	AdverMateriaResponseHandler(AdverMateriaActivity activity) {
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
		Log.i("tag", content);
		int errorcode = HttpResultUtil.getIntErroCode(content);
		// A nonzero error code leaves the current list and adapter untouched.
		if (errorcode == 0) {
			AdverLanguage materia = JSONObject.parseObject(content, AdverLanguage.class);
			activity.listAdapter.clearData();
			activity.resultList.addAll(materia.getRESULT());
		}
	
	}
	
	 @Override 
	 	public void onFailure(Throwable error, String content) { 
	 		super.onFailure(error, content); 
	 		activity.showToast("当前网络异常");
	 	} 
	 
	 @Override
	 public void onFinish() { 
		 super.onFinish(); 
		 activity.hideLoading();
	 	} 
	
}
