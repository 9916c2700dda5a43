/*
 * Returns the error text that HttpResultUtil builds from a code and a result string.
 */
package com.fenberex.app.shengcai.utils;

import com.fenberex.app.shengcai.util.HttpResultUtil;

/**
 * 错误信息
 */
public class ErrorUtils {

	public static String getErrorMessage(int errorCode, String result) {
		return HttpResultUtil.getError(errorCode, result);
	}
}
