/*
 * Carries the callback that LoadCityTask calls with the parsed province list; set it before
 * running the task.
 */
package com.welberix.app.dc.task;

import com.fenberex.app.shengcai.bean.map.ProvinceInfo;

import java.util.List;

/**
 * 加载省市列表的请求，结果交给回调
 */
public class CityRequest {

	/** 省市列表加载完成的回调 */
	public interface Callback {
		void onCityLoaded(List<ProvinceInfo> provinces);
	}

	Callback callback;

	public void setCallback(Callback callback) {
		this.callback = callback;
	}
}
