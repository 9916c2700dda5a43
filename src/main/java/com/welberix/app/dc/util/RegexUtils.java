/*
 * String checks: forwards emptiness and stream reading to shared helpers, and matches e-mail
 * addresses with one regex.
 */
package com.welberix.app.dc.util;

import com.fenberex.app.shengcai.library.text.StringUtils;
import com.fenberex.app.shengcai.util.file.DCStrUtil;

import java.io.IOException;
import java.io.InputStream;

/**
 * 字符串校验工具类
 */
public class RegexUtils {

	public static boolean isEmpty(String s) {
		return StringUtils.isEmpty(s);
	}

	/**
	 * 是否为合法邮箱
	 */
	public static boolean isValidMail(String mail) {
		// The local part allows word characters, dots, plus and hyphen, and the domain needs at
		// least one dot. A domain with no dot fails; a null address fails.
		return mail != null && mail.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
	}

	public static String readString(InputStream is) throws IOException {
		return DCStrUtil.convertStreamToString(is);
	}
}
