/*
 * Single text field for the uploaded image's address, null until set.
 */
package com.fenberex.app.shengcai.bean.uploadimage;

/**
 * 上传后图片的地址
 */
public class UploadImageInfo {
	private String url;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
