/*
 * Turns a server's JSON reply into an int status and a user-facing message: getIntErroCode reads
 * the ERRORCODE field, and getError maps a few local codes to fixed Chinese messages and otherwise
 * returns the reply's RESULT text.
 */
package com.fenberex.app.shengcai.util;

import com.fenberex.app.shengcai.library.text.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpResultUtil {

	/**
	 * 得到异常信息信息
	 * @param error_code
	 * @param result
	 * @return
	 */
	public static String getError(int error_code, String result) {
		String message = "" ;
		// Codes -200, -100 and 1023 get fixed messages without reading result; any other code, 0
		// included, returns the RESULT field.
		switch (error_code) {
		
		case -200:
			message = "当前网络异常";
			break;
		case -100:
			message = "数据解析异常";
			break;
		case 1023:
			message = "请求缺少Appkey";
			break;

		default:
			message = getResultStr(result);
			break;
		}
		return message;
	}

	/**
	 * @功能描述 得到服务器返回的错误码
	 */
	public static int getIntErroCode(String result) {
		// Stays -1 when the reply is not JSON or has no ERRORCODE, because getString then throws
		// the caught JSONException.
		int error_code = -1;
		String resultstr= "";
		try {
			JSONObject json = new JSONObject(result);
			
			resultstr = json.getString("ERRORCODE");   //ERRORCODE 可能带 ME 前缀，如 ME1001
			
			if (!StringUtils.isEmpty(resultstr)) {
				
				if ("0".equals(resultstr)) {   //说明请求数据成功
					error_code = 0;
					
				} else if (resultstr.startsWith("ME")) {
					// Drops the two-letter prefix, so "ME1001" becomes 1001.
					String code =resultstr.substring(2) ; 
					error_code = Integer.valueOf(code);
					
				}else {
					error_code = Integer.valueOf(resultstr);
				}
			
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return error_code;
	}

	/**
	 * 取结果
	 * @param result
	 * @return
	 */
	public static String getResultStr(String result) {
		String resultText = "";
		// Any failure, such as a non-JSON reply or a missing RESULT key, is swallowed and yields
		// "".
		try {
			JSONObject json = new JSONObject(result);
			resultText = json.getString("RESULT");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultText;
	}
}
