/*
 * Maps a download address to a file inside a per-type cache directory.
 */
package com.fenberex.app.shengcai.util.file;

import java.io.File;

/**
 * 下载文件的缓存
 */
public class CacheUtils {

	/**
	 * 某类文件（如 voice）按地址对应的缓存文件；地址为空时返回null
	 */
	public static File getCache(String type, String url) {
		if (url == null || url.length() == 0)
			return null;
		File dir = new File(FileManager.initFenberexFilePath(), "cache" + File.separator + type);
		dir.mkdirs();
		String name = url.substring(url.lastIndexOf('/') + 1);
		// An address ending in "/a b.amr" gives the name a_b.amr, prefixed with the hex hash of
		// the whole address, so equal file names from different addresses rarely share a cache
		// file.
		return new File(dir, Integer.toHexString(url.hashCode()) + "_" + name.replaceAll("[^\\w.]", "_"));
	}
}
