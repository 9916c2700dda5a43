/*
 * Deletes the store on a swiped row. It records the row position on the activity, shows loading,
 * and posts the store id with the saved user id. Removing the row from the list is left to
 * LoadStoreCallback with type 1.
 */
package com.fenberex.app.shengcai.ui.store;

import android.content.Context;

import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.fenberex.app.shengcai.widget.swipelistview.SwipeMenu;
import com.fenberex.app.shengcai.widget.swipelistview.SwipeMenuListView;
import com.loopj.android.http.RequestParams;

/**
 * 侧滑菜单“删除”：请求删除该行的店铺，成功后由LoadStoreCallback移出列表
 */
class MenuItemClickListener implements SwipeMenuListView.OnMenuItemClickListener {
	final StoreInfoActivity activity;

	MenuItemClickListener(StoreInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
		activity.deletePosition = position;
		activity.showLoading();
		RequestParams params = new RequestParams();
		// Falls back to "0" when no user id is saved.
		params.put("userID", activity.getSharedPreferences("saveUserInfo", Context.MODE_PRIVATE).getString("userID", "0"));
		params.put("id", activity.storeList.get(position).getId());
		AsyncHttpUtils.post("http://app2.shop.example/MyShop//shop/deleteShop", params, new LoadStoreCallback(activity, 1));
		return false;
	}
}
