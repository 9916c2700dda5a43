/*
 * Reads a whole stream into a UTF-8 string.
 */
package com.fenberex.app.shengcai.util.file;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 字符串工具类
 */
public class DCStrUtil {

	/**
	 * 读取输入流全部内容（UTF-8），读完后关闭流
	 */
	public static String convertStreamToString(InputStream is) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			byte[] buffer = new byte[4096];
			for (int n; (n = is.read(buffer)) > 0;)
				out.write(buffer, 0, n);
		} finally {
			// The stream is closed even when a read fails, and the exception still reaches the
			// caller.
			is.close();
		}
		return out.toString("UTF-8");
	}
}
