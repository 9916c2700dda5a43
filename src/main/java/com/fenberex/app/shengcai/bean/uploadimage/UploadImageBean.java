/*
 * Pairs error code text with an UploadImageInfo result; both stay null until set, so check RESULT
 * before reading its URL.
 */
package com.fenberex.app.shengcai.bean.uploadimage;

/**
 * 图片上传的返回结果
 */
public class UploadImageBean {
	private String ERRORCODE;
	private UploadImageInfo RESULT;

	public String getERRORCODE() {
		return ERRORCODE;
	}

	public UploadImageInfo getRESULT() {
		return RESULT;
	}

	public void setERRORCODE(String ERRORCODE) {
		this.ERRORCODE = ERRORCODE;
	}

	public void setRESULT(UploadImageInfo RESULT) {
		this.RESULT = RESULT;
	}
}
