/*
 * Builds SHA-1 signatures for request parameters: names are sorted, each name and value is
 * concatenated with no separators, and createSign hashes such a string into uppercase hex. The
 * getFenberexSignData overloads only produce the text to sign, and byte2hex is a separate hex
 * formatter.
 */
package com.fenberex.app.shengcai.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.http.NameValuePair;

public class Sha1Utils {
	
	/**
	 * sha签名
	 * @param data 待签名数据
	 * @return
	 */
	public static String createSign(String data) {
		// DigestUtils.sha is SHA-1, so the 20-byte digest always becomes 40 uppercase hex
		// characters.
		return new String(Hex.encodeHex(DigestUtils.sha(data))).toUpperCase();
	}

	/**
	 * 页面请求签名：加入 appKey 和 secret 后，按参数名 ASCII 排序，
	 * 将参数名与参数值依次拼接（无分隔符，跳过空参数名），
	 * 再做 SHA1 并转为大写十六进制字符串
	 * 
	 * @param map
	 *            参数集合
	 * @param appKey
	 *            应用程序Key
	 * @param secret
	 *            密钥
	 * @return String 签名信息
	 */
	public static synchronized String createSign(Map<String, String> map,
			String appKey, String secret) {
		Map<String, String> temp = new HashMap<String, String>();
		StringBuffer sb = new StringBuffer();

		// appKey and secret go in first, so a map entry with either of those names overwrites
		// them.
		temp.put("appKey", appKey);
		temp.put("secret", secret);

		if (map != null && !map.isEmpty()) {
			for (Map.Entry<String, String> entry : map.entrySet()) {
				temp.put(entry.getKey(), entry.getValue());
			}
		}

		// Keys sort by String.compareTo, so {b=2, a=1} with appKey K and secret S gives
		// "a1appKeyKb2secretS" before hashing.
		String[] keyArray = temp.keySet().toArray(new String[0]);
		Arrays.sort(keyArray);

		for (String name : keyArray) {
			// Empty names are left out, and a null value is appended as the text "null".
			if (!name.equals("")) {
				sb.append(name).append(temp.get(name));
			}
		}

		return new String(Hex.encodeHex(DigestUtils.sha(sb.toString())))
				.toUpperCase();
	}

	/**
	 * 生成待签名数据：按参数名 ASCII 排序，将参数名与参数值依次拼接（无分隔符）
	 * 
	 * @param params
	 * @return
	 */
	public static String getFenberexSignData(List<NameValuePair> params) {
		// Grouping by name keeps repeated names together in their original order after sorting, so
		// [b=2, a=1, b=3] gives "a1b2b3".
		Map<String, List<NameValuePair>> maps = new HashMap<String, List<NameValuePair>>();
		for (NameValuePair param : params) {
			String name = param.getName();
			List<NameValuePair> param_value = maps.get(name);
			if (param_value == null) {
				param_value = new ArrayList<NameValuePair>();
			}
			param_value.add(param);
			maps.put(name, param_value);
		}
		ArrayList<String> arrayList = new ArrayList<>(maps.keySet());
		Collections.sort(arrayList);
		StringBuilder stringBuilder = new StringBuilder();
		for (String key : arrayList) {
			List<NameValuePair> param_value = maps.get(key);
			if (param_value != null && !param_value.isEmpty()) {
				for (NameValuePair param : param_value) {
					stringBuilder.append(param.getName());
					stringBuilder.append(param.getValue());
				}
			}
		}
		return stringBuilder.toString();
	}

	/**
	 * 生成待签名数据：按参数名 ASCII 排序，将参数名与参数值依次拼接（无分隔符），
	 * 拼接后从集合中移除 secret
	 * 
	 * @param maps
	 * @return
	 */
	public static String getFenberexSignData(Map<String, String> maps) {
		StringBuilder stringBuilder = new StringBuilder();
		ArrayList<String> arrayList = new ArrayList<>(maps.keySet());
		Collections.sort(arrayList);
		for (String key : arrayList) {
			stringBuilder.append(key);
			stringBuilder.append(maps.get(key));
		}
		// Runs after the string is built, so secret is part of the signed data but is removed from
		// the caller's map, which must be mutable.
		maps.remove("secret");
		return stringBuilder.toString();
	}

	/**
	 * 字节转换为16进制字符串
	 */
	public String byte2hex(byte b[]) {
		String myHex = "";
		String stmp;
		for (int n = 0; n < b.length; n++) {
			// Masking with 0xFF stops sign extension, so byte -1 gives "ff" rather than
			// "ffffffff"; single digits get a leading 0, so 10 gives "0a".
			stmp = (Integer.toHexString(b[n] & 0XFF));
			if (stmp.length() == 1) {
				myHex += "0" + stmp;
			} else {
				myHex += stmp;
			}
		}
		myHex = myHex.toUpperCase();
		return myHex;
	}
}
