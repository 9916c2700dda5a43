/*
 * Finishes ShowAccessoryPeopleActivity when the title button is tapped. Any result the caller
 * receives has to be set on the activity before this runs.
 */
package com.fenberex.app.shengcai.ui.regist;

import android.view.View;

/**
 * 标题栏“完成”：关闭页面，把选中的地址带回
 */
class TitleClickListener implements View.OnClickListener {
	final ShowAccessoryPeopleActivity activity;

	TitleClickListener(ShowAccessoryPeopleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
