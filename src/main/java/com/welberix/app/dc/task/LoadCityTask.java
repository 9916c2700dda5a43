/*
 * Parses the city.json asset into ProvinceInfo objects with fastjson, off the main thread.
 * onPostExecute then gives the list to the callback of the request passed to execute.
 */
package com.welberix.app.dc.task;

import android.os.AsyncTask;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.fenberex.app.shengcai.application.App;
import com.fenberex.app.shengcai.bean.map.ProvinceInfo;
import com.fenberex.app.shengcai.util.file.DCStrUtil;

import java.io.IOException;
import java.util.List;

/**
 * 在后台读取随应用发布的省市列表（assets/city.json），读完在主线程交给请求的回调
 */
public class LoadCityTask extends AsyncTask<CityRequest, Void, List<ProvinceInfo>> {
	private CityRequest request;

	@Override
	protected List<ProvinceInfo> doInBackground(CityRequest... requests) {
		// Only the first request is kept; any others are ignored.
		request = requests[0];
		try {
			return JSON.parseArray(DCStrUtil.convertStreamToString(App.context.getAssets().open("city.json")),
					ProvinceInfo.class);
		} catch (IOException e) {
			Log.i("TAG", "读取城市列表失败-->" + e);
			// When the asset can't be read, the callback receives null instead of a list.
			return null;
		}
	}

	@Override
	protected void onPostExecute(List<ProvinceInfo> provinces) {
		request.callback.onCityLoaded(provinces);
	}
}
