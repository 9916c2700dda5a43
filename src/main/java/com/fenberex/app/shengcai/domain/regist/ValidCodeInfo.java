/*
 * Holds one volidCode string, reachable both as a public field and through its accessors.
 */
package com.fenberex.app.shengcai.domain.regist;

public class ValidCodeInfo {
	public String volidCode;

	public String getVolidCode() {
		return volidCode;
	}

	public void setVolidCode(String volidCode) {
		this.volidCode = volidCode;
	}

}
