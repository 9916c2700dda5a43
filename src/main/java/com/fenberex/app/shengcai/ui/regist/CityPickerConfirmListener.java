/*
 * Confirms the province and city wheels on ShowAccessoryPeopleActivity by showing the chosen
 * city's name and storing its code.
 */
package com.fenberex.app.shengcai.ui.regist;

import android.content.DialogInterface;

import com.fenberex.app.shengcai.bean.map.CityInfo;

/**
 * 省市选择对话框的确定：显示选中的城市并记下城市编码
 */
class CityPickerConfirmListener implements DialogInterface.OnClickListener {
	final ShowAccessoryPeopleActivity activity;

	CityPickerConfirmListener(ShowAccessoryPeopleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The province wheel index selects a province in provinceList, and the city wheel index
		// selects a city inside it. For example, province 2 and city 0 pick the first city of the
		// third province.
		CityInfo city = activity.provinceList.get(activity.provinceWheel.getCurrentItem()).getList()
				.get(activity.cityWheel.getCurrentItem());
		activity.cityTv.setText(city.getName());
		activity.cityCode = city.getCode();
	}
}
