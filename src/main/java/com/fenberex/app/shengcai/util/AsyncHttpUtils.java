/*
 * Wraps one shared AsyncHttpClient with an 11-second timeout behind static get and post helpers.
 * The three-argument post signs requests: it inserts appKey and secret, hashes all parameters with
 * sha1, removes secret and adds the hash as sign, so secret is not sent. sha1 rebuilds the
 * parameters from their query-string form, sorts the keys, concatenates each key and value, and
 * upper-cases the hex SHA-1.
 */
package com.fenberex.app.shengcai.util;

import android.content.Context;
import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.BinaryHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class AsyncHttpUtils {
	private static AsyncHttpClient client = new AsyncHttpClient();
	static {
		// The timeout is given in milliseconds, so 11000 is 11 seconds.
		client.setTimeout(11000);// 超时时间
	}

	
	/**
	 * Changes made to the returned client affect every request sent through this class.
	 */
	public static AsyncHttpClient getClient() {
		return client;
	}
	
	public static void get(String url, JsonHttpResponseHandler handler) {
		client.get(url, handler);
	}

	public static void get(String url, BinaryHttpResponseHandler handler) {
		client.get(url, handler);
	}

	public static void get(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
		client.get(url, params, responseHandler);
	}

	public static void get(String url, RequestParams params, BinaryHttpResponseHandler handler) {
		client.get(url, params, handler);
	}

	public static void get(String url, AsyncHttpResponseHandler responseHandler) {
		client.get(url, responseHandler);
	}
	public static void post(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
		if (params!=null) {
			params.put("appKey", "YOUR_APP_KEY");
			params.put("secret", "YOUR_APP_SECRET");
			// secret must be added before hashing and removed afterwards, so it shapes the sign
			// without being posted.
			String sign = sha1(params);
			params.remove("secret");
			params.put("sign", sign);
		}
		client.post(url, params,responseHandler);
	}
	/**
	 * This overload passes params through unsigned.
	 */
	public static void post(Context context,String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
		client.post(context, url, params,responseHandler);
	}
	/**
	 * 算法描述：升序排列，字典序
	 */
	public static String sha1(RequestParams params) {//升序排列的算法
		StringBuilder tempBuilder= new StringBuilder();
	
		// Depends on RequestParams.toString producing key=value pairs joined by &.
		String[] pairs = params.toString().split("&");
		Map<String, String> map = new HashMap<String, String>();
		for (String pair : pairs) {
			String[] nameValue = pair.split("=");
			// "a=b=c" splits into three parts and is dropped; "a=" splits into one part, because
			// split drops trailing empty strings, and is stored with an empty value.
			if (nameValue.length == 2 && !TextUtils.isEmpty(nameValue[0])) {
				map.put(nameValue[0], nameValue[1]);
			}else if(nameValue.length == 1){//如果后面没有参数，自动补上空字符串
				map.put(nameValue[0], "");
			}
		}
		List<String> keys = new ArrayList<String>(map.keySet());
		// key升序排列,字典中查询用词语出现的先后
		Collections.sort(keys);
		// 拼接字符串
		for (String key : keys) {
			String value = map.get(key);
			tempBuilder.append(key).append(value);
		}
		// DigestUtils.sha is SHA-1, so the result is 40 upper-case hex characters.
		return new String(Hex.encodeHex(DigestUtils.sha(tempBuilder.toString()))).toUpperCase();
	}
}
