package com.fenberex.app.shengcai.library.global;

/**
 * 全局标志量
 */
public class GlobalFlags {

	/** 布尔型标志量 */
	public static boolean enabled = true, disabled = false;

	/** 时间戳 */
	public static long timestamp = 0L;

}
