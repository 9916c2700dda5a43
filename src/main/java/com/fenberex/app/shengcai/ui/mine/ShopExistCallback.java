/*
 * Fills the shop name and door photo on MineActivity from the shop lookup reply. The reply is
 * parsed into ShopExistBean, and only the first entry of its list is used; an empty list leaves
 * both views untouched. The photo is loaded through Universal Image Loader with in-memory caching,
 * with the loading view shown on start and hidden on finish.
 */
package com.fenberex.app.shengcai.ui.mine;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.bean.shopexist.ShopExistBean;
import com.fenberex.app.shengcai.bean.shopexist.ShopExistInfo;

import java.util.List;

//获取商铺信息,通过userID
class ShopExistCallback extends com.loopj.android.http.AsyncHttpResponseHandler {

	final MineActivity activity;

	ShopExistCallback(MineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		super.onStart();
		activity.showLoading();
	}

	@Override
	public void onSuccess(String responseBody) {
		super.onSuccess(responseBody);
		ShopExistBean result = JSONObject.parseObject(responseBody,
				ShopExistBean.class);

		List<ShopExistInfo> lists = result.getRESULT();
		// 尚未开店：没有店铺名和门头照可显示
		if (lists.isEmpty())
			return;

		// 店铺名
		activity.shopNameView.setText(lists.get(0).getShopName());

		// The first entry's door photo address is passed as is to the image loader.
		String doorPhotoURL = lists.get(0).getDoorPhotoURL();

		// A new options object is built on each reply and kept in the activity's displayOptions
		// field.
		activity.displayOptions = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().cacheInMemory(true).build();

		com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(doorPhotoURL, activity.doorPhotoView,
				activity.displayOptions);
	}

	@Override
	public void onFinish() {
		super.onFinish();
		activity.hideLoading();
	}
}
