/*
 * Null-or-empty check for collections, plus a phone-number check forwarded to
 * StringUtils.isMobileNumber.
 */
package com.welberix.app.dc.util;

import com.fenberex.app.shengcai.library.text.StringUtils;

import java.util.Collection;

/**
 * 校验工具类
 */
public class CheckUtils {

	public static boolean isEmpty(Collection<?> collection) {
		// Null counts as empty.
		return collection == null || collection.isEmpty();
	}

	public static boolean isValidPhone(String phone) {
		return StringUtils.isMobileNumber(phone);
	}
}
