/*
 * Reads the row index that StoreAdapter stored in the clicked view's tag and saves it in
 * FourStepActivity's static currentIndex. It then opens the image-source dialog for that row.
 */
package com.fenberex.app.shengcai.ui.regist;

import android.view.View;

/**
 * 店铺列表中“上传营业执照”：记下所选店铺（行号在控件的 tag 中），弹出图片来源选择
 */
class StorePickListener implements View.OnClickListener {
	final FourStepActivity activity;

	StorePickListener(FourStepActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		FourStepActivity.currentIndex = (Integer) v.getTag();
		activity.showPickDialog(FourStepActivity.currentIndex);
	}
}
