/*
 * Delegates the empty-string check to StringUtils.isEmpty.
 */
package com.fenberex.app.shengcai.util;

import com.fenberex.app.shengcai.library.text.StringUtils;

/**
 * 推送工具类
 */
public class JPushUtil {

	public static boolean isEmpty(String s) {
		return StringUtils.isEmpty(s);
	}
}
