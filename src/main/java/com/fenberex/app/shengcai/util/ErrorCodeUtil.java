/*
 * Reads server error fields from a JSON response string. getErrorCode returns ERRORCODE and
 * getErrorSrcResult returns RESULT, each null when parsing fails. getError maps one known code to
 * a fixed message and otherwise falls back to the RESULT text, using a placeholder message when
 * that text is empty.
 */
package com.fenberex.app.shengcai.util;

import com.fenberex.app.shengcai.library.text.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorCodeUtil {
	public static String getError(String errorCode, String str) {
		String errorStr = null;
		if (StringUtils.isEmpty(errorCode)) {
			// With no code, RESULT is returned as is, which can be null.
			errorStr = getErrorSrcResult(str);
		} else {
			int result = 0;
			try {
				// The first two characters are dropped before parsing, so "XX1002" gives 1002; a
				// non-numeric remainder throws and falls through to RESULT.
				result = Integer.valueOf(errorCode.substring(2));
				switch (result) {
				case 1002:
					return "不是正确的appKey";
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			errorStr = getErrorSrcResult(str);
			if (StringUtils.isEmpty(errorStr)) {
				errorStr = "错误信息数据为空";
			}
		}
		return errorStr;

	}

	public static String getErrorCode(String str) {
		String errorCode = null;
		try {
			JSONObject obj = new JSONObject(str);
			errorCode = obj.getString("ERRORCODE");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return errorCode;
	}

	public static String getErrorSrcResult(String str) {
		String errorSrcResult = null;
		try {

			JSONObject obj = new JSONObject(str);
			errorSrcResult = obj.getString("RESULT");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return errorSrcResult;
	}
}
