package com.fenberex.app.shengcai.ui.advertise;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.bean.channel.ReturnResult;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.f;

class AlterWeibiaoResponseHandler extends f {

	final AlterWeibiaoActivity activity;

	AlterWeibiaoResponseHandler(AlterWeibiaoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
		super.a();
		activity.showLoading();
		activity.finishButton.setClickable(false);
	}

	@Override
	public void a(int statusCode, String content) {
		super.a(statusCode, content);
		Log.i("tag",content);
		int errorCode = HttpResultUtil.getIntErroCode(content);
		if (errorCode == 0) {
			ReturnResult rResult = JSONObject.parseObject(content, ReturnResult.class);
			if (!rResult.getRESULT().isEmpty()) {
				activity.updateRadio(rResult.getRESULT());
			}
		}
	}

	@Override
	public void a(Throwable error, String content) {
		super.a(error, content);
		Log.i("tag", content);
	}

	@Override
	public void b() {
		super.b();
		activity.hideLoading();
		activity.finishButton.setClickable(true);
	}

}
