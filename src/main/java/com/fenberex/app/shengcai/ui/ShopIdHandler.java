/*
 * Looks up the shop belonging to the user and records its ID for EnterTitleActivity. If the reply
 * has error code 0 and a non-empty list, it stores the first entry's ID both on the activity and
 * in preferences under "shopID". An empty list or a non-zero error code leaves the activity's shop
 * ID and the preferences unchanged. The start and finish overrides only call the base class.
 */
package com.fenberex.app.shengcai.ui;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.bean.shopexist.ShopExistBean;
import com.fenberex.app.shengcai.bean.shopexist.ShopExistInfo;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.List;

class ShopIdHandler extends AsyncHttpResponseHandler {
	
	final EnterTitleActivity activity;
	
	ShopIdHandler(EnterTitleActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onStart() {
		
		super.onStart();
		
	}

	@Override
	public void onSuccess(int  statusCode, String content) {
		
		super.onSuccess(statusCode, content);
		
		if (HttpResultUtil.getIntErroCode(content) == 0) {
			ShopExistBean shopExistBean = JSONObject.parseObject(content, ShopExistBean.class);
			List<ShopExistInfo> shopExistList = shopExistBean.getRESULT();
			if (shopExistList.size() > 0) {	
				
				// This logs the shop ID held before the overwrite below, not the new one.
				Log.i("tag", activity.shopId + "  shopID");
				// Only the first entry is used; any further shops in the list are ignored.
				activity.shopId = shopExistList.get(0).getId();
				activity.prefsEditor.putString("shopID", activity.shopId);
				activity.prefsEditor.commit();
			}
		} 
	}

	@Override
	public void onFinish() {
		
		super.onFinish();
		
	}
}
