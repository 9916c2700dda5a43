/*
 * Fills each swipe menu it is given with one delete item that has a white title on a red
 * background.
 */
package com.fenberex.app.shengcai.ui.store;

import android.graphics.Color;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.widget.swipelistview.SwipeMenu;
import com.fenberex.app.shengcai.widget.swipelistview.SwipeMenuCreator;
import com.fenberex.app.shengcai.widget.swipelistview.SwipeMenuItem;

/**
 * 店铺列表每行的侧滑菜单：删除
 */
class StoreMenuCreator implements SwipeMenuCreator {
	final StoreInfoActivity activity;

	StoreMenuCreator(StoreInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void create(SwipeMenu menu) {
		SwipeMenuItem deleteItem = new SwipeMenuItem();
		deleteItem.setTitle("删除");
		deleteItem.setTitleColor(Color.WHITE);
		deleteItem.setBackground(activity.getResources().getColor(R.color.red));
		// 90 dp converted to pixels: at density 2.0 the item is 180 px wide, and at 3.0 it is 270
		// px.
		deleteItem.setWidth((int) (90 * activity.getResources().getDisplayMetrics().density));
		menu.addMenuItem(deleteItem);
	}
}
