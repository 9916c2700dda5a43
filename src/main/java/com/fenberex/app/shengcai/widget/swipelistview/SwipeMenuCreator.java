package com.fenberex.app.shengcai.widget.swipelistview;

/**
 * 为列表的每一行创建侧滑菜单
 */
public interface SwipeMenuCreator {

	/**
	 * 向菜单中添加菜单项
	 */
	void create(SwipeMenu menu);
}
