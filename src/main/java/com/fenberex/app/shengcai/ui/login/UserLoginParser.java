/*
 * Pulls the RESULT object out of a login reply and binds it to UserLoginInfo with fastjson.
 */
package com.fenberex.app.shengcai.ui.login;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 解析登录接口返回的参数
 */
public class UserLoginParser {
	public static UserLoginInfo parseUserLoginInfo(String result) {
		UserLoginInfo userInfo = null;
		// Any exception is caught, for example a missing RESULT key making getJSONObject return
		// null before toString. The method then returns null.
		try {
			JSONObject json = JSONObject.parseObject(result);
			JSONObject res = JSONObject.parseObject(json.getJSONObject("RESULT").toString());
			userInfo = JSON.parseObject(res.toString(),UserLoginInfo.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return userInfo;
	}
}
