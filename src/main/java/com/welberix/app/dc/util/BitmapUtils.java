/*
 * Decodes image files scaled down by a power of two close to a target size, and wraps a bitmap as
 * a Drawable.
 */
package com.welberix.app.dc.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * 图片工具类
 */
public class BitmapUtils {

	/**
	 * 按目标宽高缩小采样解码图片
	 */
	public static Bitmap decodeSampledFile(File file, int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// Bounds-only decode: it fills outWidth and outHeight without allocating pixels.
		BitmapFactory.decodeFile(file.getAbsolutePath(), options);
		int sample = 1;
		// The sample doubles while the halved image still covers the target. For example,
		// 4000x3000 with target 1000x700 gives 2, then 4, and stops at 8 (500 < 1000), so the
		// decode is 1000x750. A non-positive target decodes at full size.
		while (width > 0 && height > 0 && options.outWidth / (sample * 2) >= width
				&& options.outHeight / (sample * 2) >= height)
			sample *= 2;
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
	}

	public static Bitmap decodeFile(File file, int width, int height) {
		return decodeSampledFile(file, width, height);
	}

	public static Drawable toDrawable(Bitmap bitmap) {
		return new BitmapDrawable(bitmap);
	}
}
