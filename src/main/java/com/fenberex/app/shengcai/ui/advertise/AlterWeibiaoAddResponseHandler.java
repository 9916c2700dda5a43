package com.fenberex.app.shengcai.ui.advertise;

import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.f;

class AlterWeibiaoAddResponseHandler extends f{
	final AlterWeibiaoActivity activity;

	AlterWeibiaoAddResponseHandler(AlterWeibiaoActivity activity) {
		this.activity = activity;
	}
	@Override
	public void a(int statusCode, String content) {
		super.a(statusCode, content);
		int errorCode = HttpResultUtil.getIntErroCode(content);
		if(errorCode==0){
			ActivityUtils.getScreenManager().popActivity(activity);
			activity.showToast("添加成功");
		}
	}

	@Override
	public void a(Throwable error, String content) {
		super.a(error, content);	
		activity.showToast("添加失败");
	}
}
