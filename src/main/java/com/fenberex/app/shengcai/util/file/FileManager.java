/*
 * Finds the app directory on external storage, builds random file names, and deletes files or
 * whole directory trees.
 */
package com.fenberex.app.shengcai.util.file;

import android.os.Environment;

import java.io.File;
import java.util.UUID;

/**
 * 应用文件目录管理
 */
public class FileManager {

	/** 应用在存储卡上的目录 */
	private static final String FENBEREX_DIR = "FenbeRex";

	/**
	 * 应用文件目录，不存在时创建
	 */
	public static String initFenberexFilePath() {
		File dir = new File(Environment.getExternalStorageDirectory(), FENBEREX_DIR);
		dir.mkdirs();
		return dir.getAbsolutePath();
	}

	/**
	 * 随机文件名：前缀 + 随机串 + 后缀
	 */
	public static String getRandom(String prefix, String suffix) {
		// Example: prefix "img_" and suffix ".jpg" give img_, then 32 hex characters, then .jpg.
		return prefix + UUID.randomUUID().toString().replace("-", "") + suffix;
	}

	/**
	 * 删除文件或目录（含目录下所有文件）
	 */
	public static void deleteFile(String path) {
		delete(new File(path));
	}

	private static void delete(File file) {
		// Children are deleted first because a directory must be empty before it can be deleted;
		// listFiles returns null for a plain file, which ends the recursion.
		File[] children = file.listFiles();
		if (children != null)
			for (File child : children)
				delete(child);
		file.delete();
	}
}
