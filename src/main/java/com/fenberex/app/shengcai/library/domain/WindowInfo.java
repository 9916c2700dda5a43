/*
 * Holds one window's size twice, as width and height in density-independent dip and in raw pixels.
 * The four ints are stored independently, and nothing converts one pair into the other, so callers
 * must keep the two pairs consistent.
 */
package com.fenberex.app.shengcai.library.domain;

import java.io.Serializable;

/**
 * 窗口信息<br>
 * 包括以密度有关的单位dip表示的窗口的宽度和高度值，以像素pixel为单位的窗口的宽度和高度值
 */
public class WindowInfo implements Serializable {
	/**
	 * Fixed stream version id; changing it makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/** 窗口对象宽度，以密度有关的单位dip表示的整数值 */
	private int dipWidth = 0;
	/** 窗口对象高度，以密度有关的单位dip表示的整数值 */
	private int dipHeight = 0;
	/** 窗口对象宽度，以像素pixel为单位的整数值 */
	private int pxWidth = 0;
	/** 窗口对象高度，以像素pixel为单位的整数值 */
	private int pxHeight = 0;

	/**
	 * Leaves all four sizes at 0 until the setters fill them.
	 */
	public WindowInfo() {
		super();
	}

	/**
	 * @param dipWidth
	 *            窗口对象宽度，以密度有关的单位dip表示的整数值
	 * @param dipHeight
	 *            窗口对象高度，以密度有关的单位dip表示的整数值
	 * @param pxWidth
	 *            窗口对象宽度，以像素pixel为单位的整数值
	 * @param pxHeight
	 *            窗口对象高度，以像素pixel为单位的整数值
	 */
	public WindowInfo(int dipWidth, int dipHeight, int pxWidth, int pxHeight) {
		// Stores the arguments unchecked, in width-then-height order, dip pair before pixel pair;
		// zero or negative values are kept as given.
		super();
		this.dipWidth = dipWidth;
		this.dipHeight = dipHeight;
		this.pxWidth = pxWidth;
		this.pxHeight = pxHeight;
	}

	/** 获取以密度有关的单位dip表示的窗口高度值 */
	public int getDipHeight() {
		return dipHeight;
	}

	/** 获取以密度有关的单位dip表示的窗口宽度值 */
	public int getDipWidth() {
		return dipWidth;
	}

	/** 获取以像素pixel为单位的窗口高度值 */
	public int getPxHeight() {
		return pxHeight;
	}

	/** 获取以像素pixel为单位的窗口宽度值 */
	public int getPxWidth() {
		return pxWidth;
	}

	/** 设置以密度有关的单位dip表示的窗口高度值 */
	public void setDipHeight(int dipHeight) {
		this.dipHeight = dipHeight;
	}

	/** 设置以密度有关的单位dip表示的窗口宽度值 */
	public void setDipWidth(int dipWidth) {
		this.dipWidth = dipWidth;
	}

	/** 设置以像素pixel为单位的窗口高度值 */
	public void setPxHeight(int pxHeight) {
		this.pxHeight = pxHeight;
	}

	/** 设置以像素pixel为单位的窗口宽度值 */
	public void setPxWidth(int pxWidth) {
		this.pxWidth = pxWidth;
	}

	@Override
	public String toString() {
		// Prints all four sizes, dip pair first, for logging.
		return "WindowInfo [dipWidth=" + dipWidth + ", dipHeight=" + dipHeight
				+ ", pxWidth=" + pxWidth + ", pxHeight=" + pxHeight + "]";
	}

}
