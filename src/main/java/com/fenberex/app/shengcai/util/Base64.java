package com.fenberex.app.shengcai.util;

/**
 * Base64编解码（标准字母表，带填充），供RSAUtil使用
 */
public class Base64 {

	/**
	 * 解码
	 * @param str Base64文本
	 * @return 原始字节
	 */
	public static byte[] decode(String str) {
		// Input that is not valid Base64 throws IllegalArgumentException.
		return android.util.Base64.decode(str, android.util.Base64.DEFAULT);
	}

	/**
	 * 编码，每76个字符换行
	 * @param data 原始字节
	 * @return Base64文本
	 */
	public static String encode(byte[] data) {
		// With DEFAULT the text also ends with a line break. Trim it before comparing strings.
		return android.util.Base64.encodeToString(data, android.util.Base64.DEFAULT);
	}
}
