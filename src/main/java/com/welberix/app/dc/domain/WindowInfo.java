/*
 * Holds a window size as a width and height in dip and in px. The four values are stored as given,
 * with no conversion between the two units, so keeping the pairs consistent is left to the caller.
 * The default constructor leaves all four at 0.
 */
package com.welberix.app.dc.domain;

import java.io.Serializable;

public class WindowInfo implements Serializable {
	
	private int dipWidth;
	private int dipHeight;
	private int pxWidth;
	private int pxHeight;
	
	
	public WindowInfo() {
		super();
	}
	
	/**
	 * Arguments come as the dip pair first, then the px pair, each pair width before height.
	 */
	public WindowInfo(int dipWidth, int dipHeight, int pxWidth, int pxHeight) {
		super();
		this.dipWidth = dipWidth;
		this.dipHeight = dipHeight;
		this.pxWidth = pxWidth;
		this.pxHeight = pxHeight;
	}

	public int getDipHeight() {
		return dipHeight;
	}
	
	public int getDipWidth() {
		return dipWidth;
	}
	
	public int getPxHeight() {
		return pxHeight;
	}
	
	public int getPxWidth() {
		return pxWidth;
	}
	
	public void setDipHeight(int dipHeight) {
		this.dipHeight = dipHeight;
	}
	
	public void setDipWidth(int dipWidth) {
		this.dipWidth = dipWidth;
	}
	
	public void setPxHeight(int pxHeight) {
		this.pxHeight = pxHeight;
	}
	
	public void setPxWidth(int pxWidth) {
		this.pxWidth = pxWidth;
	}
	
	@Override
	public String toString() {
		return "WindowInfo [dipWidth=" + dipWidth + ", dipHeight=" + dipHeight + ", pxWidth=" + pxWidth
				+ ", pxHeight=" + pxHeight + "]";
	}
	
	

}
