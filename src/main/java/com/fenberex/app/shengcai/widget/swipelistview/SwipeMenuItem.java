/*
 * Plain holder of one menu entry's settings, read directly when the list view builds that item's
 * TextView.
 */
package com.fenberex.app.shengcai.widget.swipelistview;

/**
 * 侧滑菜单项：文字、文字颜色、背景色和宽度（像素）
 */
public class SwipeMenuItem {
	String title;
	int titleColor;
	int background;
	/**
	 * Used as the item view's layout width in pixels.
	 */
	int width;

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleColor(int color) {
		this.titleColor = color;
	}

	public void setBackground(int color) {
		this.background = color;
	}

	public void setWidth(int width) {
		this.width = width;
	}
}
