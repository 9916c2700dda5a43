package com.fenberex.app.shengcai.ui.advertise;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.bean.adverBean.AdverLanguage;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.f;

class AdverMateriaResponseHandler extends f{

	final AdverMateriaActivity activity;

	AdverMateriaResponseHandler(AdverMateriaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
		super.a();
		activity.showLoading();
	}

	@Override
	public void a(String content) {
		super.a(content);
		Log.i("tag", content);
		int errorcode = HttpResultUtil.getIntErroCode(content);
		if (errorcode == 0) {
			AdverLanguage materia = JSONObject.parseObject(content, AdverLanguage.class);
			activity.listAdapter.clearData();
			activity.resultList.addAll(materia.getRESULT());
		}
	
	}
	
	 @Override 
	 	public void a(Throwable error, String content) { 
	 		super.a(error, content); 
	 		activity.showToast("当前网络异常");
	 	} 
	 
	 @Override
	 public void b() { 
		 super.b(); 
		 activity.hideLoading();
	 	} 
	
}
