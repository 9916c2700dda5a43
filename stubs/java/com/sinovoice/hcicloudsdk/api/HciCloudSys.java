/*
 * Stand-in for the Sinovoice hcicloud SDK's HciCloudSys (see TTSPlayer): starts and stops the
 * SDK. There is nothing to load here, so both answer 0 (no error).
 */
package com.sinovoice.hcicloudsdk.api;

import android.content.Context;

public class HciCloudSys {

	public static int hciInit(String config, Context context) {
		return 0;
	}

	public static int hciRelease() {
		return 0;
	}
}
