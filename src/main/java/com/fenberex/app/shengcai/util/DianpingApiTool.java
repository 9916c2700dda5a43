/*
 * Builds a signed GET request for the Dianping open API and returns the response body.
 */
package com.fenberex.app.shengcai.util;

import android.util.Log;

import com.fenberex.app.shengcai.util.file.DCStrUtil;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 大众点评开放平台接口请求工具：签名为 appKey + 按参数名升序拼接的参数名参数值 + secret 的SHA1（大写十六进制）
 */
public class DianpingApiTool {

	/**
	 * 以GET方式请求接口（需在子线程调用）
	 * @return 返回的JSON，请求失败时为null
	 */
	public static String requestApi(String url, String appKey, String secret, Map<String, String> params) {
		List<String> keys = new ArrayList<String>(params.keySet());
		// Names are sorted so the signature text and the query list them in the same order. For
		// example, {b=2, a=1} with key K and secret S signs "Ka1b2S" and queries appkey=K&a=1&b=2.
		Collections.sort(keys);
		StringBuilder signText = new StringBuilder(appKey);
		StringBuilder query = new StringBuilder("appkey=").append(appKey);
		try {
			for (String key : keys) {
				signText.append(key).append(params.get(key));
				// Only the query values are URL-encoded; the signature uses the raw values.
				query.append('&').append(key).append('=').append(URLEncoder.encode(params.get(key), "UTF-8"));
			}
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is always supported, so this branch is not expected to run.
			throw new IllegalStateException(e);
		}
		signText.append(secret);
		String sign = new String(Hex.encodeHex(DigestUtils.sha(signText.toString()))).toUpperCase();
		query.append("&sign=").append(sign);
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url + "?" + query).openConnection();
			// Allows 11 s for connecting and 11 s for reading.
			connection.setConnectTimeout(11000);
			connection.setReadTimeout(11000);
			InputStream in = connection.getInputStream();
			return DCStrUtil.convertStreamToString(in);
		} catch (IOException e) {
			Log.i("TAG", "大众点评请求失败-->" + e);
			return null;
		} finally {
			if (connection != null)
				connection.disconnect();
		}
	}
}
