/*
 * On a reply with error code 0, fills TypeChooseActivity's two content text views and stores its
 * two URLs. Failures go to the base handler only, so the screen keeps what it already showed.
 */
package com.fenberex.app.shengcai.ui.advertise;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.bean.adverBean.AdverTypeBean;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

class TypeChooseResponseHandler extends AsyncHttpResponseHandler{

	final TypeChooseActivity activity;

	TypeChooseResponseHandler(TypeChooseActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onSuccess(String content) {
		super.onSuccess(content);	
		int errorCode = HttpResultUtil.getIntErroCode(content);
		if(errorCode==0){
			AdverTypeBean typeBean = JSONObject.parseObject(content, AdverTypeBean.class);
			// getRESULT is read four times with no null check, so an error-code-0 reply must carry
			// a RESULT object.
			activity.guanmingContentText.setText(typeBean.getRESULT().getGuanmingText());
			activity.weibiaoContentText.setText(typeBean.getRESULT().getWeibiaoText());
			activity.weibiaoUrl = typeBean.getRESULT().getWeibiaoURL();
			activity.guanmingUrl = typeBean.getRESULT().getGuanmingURL();
		}
	}

	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
	}
	
}
