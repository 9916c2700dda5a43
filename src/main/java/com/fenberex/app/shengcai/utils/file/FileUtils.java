/*
 * Turns a picked image's Uri into a file path. A "file" Uri gives its own path, and any other Uri
 * is looked up in the content resolver's image DATA column.
 */
package com.fenberex.app.shengcai.utils.file;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 文件工具类
 */
public class FileUtils {

	/**
	 * 选取的图片地址对应的文件路径
	 */
	public static String getPath(Context context, Uri uri) {
		if ("file".equals(uri.getScheme()))
			return uri.getPath();
		Cursor cursor = context.getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA },
				null, null, null);
		// A null cursor falls back to the Uri's own path, while a query with no rows gives null.
		if (cursor == null)
			return uri.getPath();
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}

	/**
	 * Same result as getPath.
	 */
	public static String getRealPath(Context context, Uri uri) {
		return getPath(context, uri);
	}
}
