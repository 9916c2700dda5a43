/*
 * Receives the provinces loaded by CityRequest and stores them on ShowAccessoryPeopleActivity. The
 * city picker's confirm handler reads that list, so it depends on this callback having run.
 */
package com.fenberex.app.shengcai.ui.regist;

import com.fenberex.app.shengcai.bean.map.ProvinceInfo;
import com.welberix.app.dc.task.CityRequest;

import java.util.List;

/**
 * 省市列表加载完成后交给选择门店地址页面
 */
class CityLoadCallback implements CityRequest.Callback {
	final ShowAccessoryPeopleActivity activity;

	CityLoadCallback(ShowAccessoryPeopleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCityLoaded(List<ProvinceInfo> provinces) {
		activity.provinceList = provinces;
	}
}
