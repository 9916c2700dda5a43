/* Stand-in for the Baidu location SDK (not served by Maven Central): how to locate. */
package com.baidu.location;

public class LocationClientOption {

	public enum LocationMode {
		Hight_Accuracy
	}

	boolean needAddress;

	public void setLocationMode(LocationMode mode) {
	}

	public void setIsNeedAddress(boolean needAddress) {
		this.needAddress = needAddress;
	}

	/**
	 * Ignored: fixes here are always BD09, whichever type is asked.
	 */
	public void setCoorType(String coorType) {
	}
}
