/*
 * Lazily created process-wide instance that records whether HciCloudSys initialised successfully,
 * so repeated init calls return 0 without touching the SDK, and release calls the SDK only after a
 * successful init.
 */
package com.fenberex.app.shengcai.tts;

import android.content.Context;

import com.sinovoice.hcicloudsdk.api.HciCloudSys;

/**
 * 语音合成SDK的初始化与释放，全局一份
 */
public class TtsSdkManager {

	private static TtsSdkManager instance;

	private boolean initialized;

	public static synchronized TtsSdkManager getInstance() {
		if (instance == null) {
			instance = new TtsSdkManager();
		}
		return instance;
	}

	/**
	 * 初始化SDK，已初始化时不再重复
	 * 
	 * @return 0 成功，其他为错误码
	 */
	public int init(Context context) {
		if (initialized) {
			return 0;
		}
		// Passes the app's private files directory as the data path. initialized is set only when
		// the code is 0, so after a failure the next call tries again.
		int code = HciCloudSys.hciInit("dataPath=" + context.getFilesDir().getAbsolutePath(), context);
		initialized = code == 0;
		return code;
	}

	/**
	 * 释放SDK
	 */
	public void release() {
		if (initialized) {
			HciCloudSys.hciRelease();
			initialized = false;
		}
	}
}
