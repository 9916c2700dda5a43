/*
 * Reads the shop-existence reply, records the first shop's id on the activity and in
 * SharedPreferences under "shopID", and when that shop's isVerified is "0" shows a non-cancelable
 * dialog whose button opens UnPassShopActivity through UnPassShopDialogListener. The dialog does
 * not halt the flow: the id is still saved and message code 0 still goes to the activity handler.
 * An empty result also skips that handler message.
 */
package com.fenberex.app.shengcai.ui;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.bean.shopexist.ShopExistBean;
import com.fenberex.app.shengcai.bean.shopexist.ShopExistInfo;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.List;

class ShopReviewHandler extends  AsyncHttpResponseHandler{

final HomeActivity activity;
	
	ShopReviewHandler(final HomeActivity activity){
		this.activity = activity;
	}
	@Override
	public void onSuccess(String response) {
		super.onSuccess(response);
		ShopExistBean existBean = JSONObject.parseObject(response, ShopExistBean.class);
		List<ShopExistInfo> existInfos = existBean.getRESULT();
		SharedPreferences.Editor editor = activity.prefs.edit();
		// 尚未开店：没有店铺ID可记
		if (existInfos.isEmpty())
			return;
		activity.shopId = existInfos.get(0).getId();
		String isVerified = existInfos.get(0).getIsVerified();
		Log.i("TAG", "isValid-->"+isVerified);
		if(isVerified.equals("0")){
			AlertDialog.Builder build = new AlertDialog.Builder(activity);
			build.setCancelable(false);
			build.setMessage("您的店铺审核未通过，请前往修改店铺信息！");
			build.setNegativeButton("我知道了", new UnPassShopDialogListener(this));
			AlertDialog alert = build.create();
			alert.show();
		}
		Log.i("TAG", "shopID-->"+activity.shopId);
		editor.putString("shopID", activity.shopId);
		editor.commit();
		activity.handler.sendEmptyMessage(0);
	}
	
}
