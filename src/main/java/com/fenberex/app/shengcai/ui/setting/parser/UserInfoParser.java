/*
 * Parses a response in two passes: it takes the RESULT field as a string, then maps that string
 * onto UserInfo.
 */
package com.fenberex.app.shengcai.ui.setting.parser;

import com.alibaba.fastjson.JSON;
import com.fenberex.app.shengcai.domain.setting.UserInfo;

/**
 * 解析用户信息返回结果
 */
public class UserInfoParser {

	/**
	 * 取出返回结果中的RESULT，转为用户信息
	 */
	public static UserInfo parse(String json) {
		return JSON.parseObject(JSON.parseObject(json).getString("RESULT"), UserInfo.class);
	}
}
