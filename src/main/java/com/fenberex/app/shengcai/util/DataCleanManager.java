/*
 * Clears and measures the app's cache. clearAllCache recursively deletes the internal cache
 * directory and, when external storage is mounted, the external one. getTotalCacheSize sums file
 * sizes in the same two directories and returns megabytes with two decimals plus "M".
 * getFormatSize is a separate formatter that scales a byte count to KB, MB, GB or TB.
 */
package com.fenberex.app.shengcai.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 数据清除工具类
 *
 */

public class DataCleanManager {

	/**
	 * 清除本应用的缓存
	 * 
	 * @param context
	 *            应用程序的上下文
	 */
	public static void clearAllCache(Context context) {
		deleteDir(context.getCacheDir());
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			deleteDir(context.getExternalCacheDir());
		}
	}

	/**
	 * Deletes depth-first, children before their parent. The first failure stops the walk and
	 * returns false, leaving later entries in place.
	 */
	private static boolean deleteDir(File dir) {
		if (dir != null && dir.isDirectory()) {
			String[] children = dir.list();
			for (int i = 0; i < children.length; i++) {
				boolean success = deleteDir(new File(dir, children[i]));
				if (!success) {
					return false;
				}
			}
		}
		// A plain file skips the loop and is deleted directly; the top cache directory itself is
		// removed as well.
		return dir != null && dir.delete();
	}

	/**
	 * <p>
	 * 获取指定文件夹的大小.
	 */

	public static long getFolderSize(File file) {
		long size = 0;
		try {
			// For a non-directory, listFiles gives null, the loop throws, and the catch makes the
			// result 0.
			File[] fileList = file.listFiles();
			for (int i = 0; i < fileList.length; i++) {
				if (fileList[i].isDirectory()) {
					size = size + getFolderSize(fileList[i]);
				} else {
					size = size + fileList[i].length();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return size;
	}

	/**
	 * 将文件大小转化格式
	 * 
	 * @param size
	 *            需要处理的大小（字节）
	 */
	public static String getFormatSize(double size) {
		double kiloByte = size / 1024;
		// Anything under 1024 bytes is reported as "0K".
		if (kiloByte < 1) {
			return "0K";
		}
		double megaByte = kiloByte / 1024;
		if (megaByte < 1) {
			// Example: 1536 bytes is 1.5 kilobytes, which gives "1.50KB".
			return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
		}
		double gigaByte = megaByte / 1024;
		if (gigaByte < 1) {
			return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
		}
		double teraBytes = gigaByte / 1024;
		if (teraBytes < 1) {
			return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
		}
		return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
	}

	/**
	 * 获取缓存大小
	 *
	 * @param context
	 *            应用程序的上下文
	 * @return 缓存的大小
	 */
	public static String getTotalCacheSize(Context context) {
		long cacheSize = getFolderSize(context.getCacheDir());
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			cacheSize += getFolderSize(context.getExternalCacheDir());
		}
		// Example: 3,145,728 bytes gives 3.0, formatted as "3.00M".
		return new BigDecimal(Double.toString(cacheSize / 1024.0 / 1024.0)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
	}

}
