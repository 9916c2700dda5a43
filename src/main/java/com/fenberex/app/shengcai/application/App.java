/*
 * Application subclass whose onCreate publishes itself and its application context in static
 * fields, records the version name under "appversion" in appInfo, and then starts Universal Image
 * Loader, the Baidu map SDK and JPush in that order. The static fields are shared across the app
 * and are only filled once onCreate has run.
 */
package com.fenberex.app.shengcai.application;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 维护应用Application对象， 应用开启Activity时只是启动App对象，而非重新实例化，所以此处列出的参数在整个应用生命周期都存在，直至OS强制收回
 *
 */
public class App extends Application {

	public static Map<String, String> extras = new HashMap<String, String>();
	/**
	 * Set to false by JPushMessageReceiver after it forwards a custom message.
	 */
	public static Boolean messageFlag = true;

	/** 单例模式中获取对象实例 */
	public static App instance = null;
	/**
	 * Gates message forwarding in JPushMessageReceiver; with the default false, custom push
	 * messages are not rebroadcast.
	 */
	public static Boolean debugMode = false;
	/** 应用的ApplicationContext */
	public static Context context;
	/** 应用信息，如版本号 appversion */
	public static Map<String, String> appInfo = new HashMap<String, String>();
	/** 消息中心是否已打开 */
	public static boolean messageCenterOpened = false;

	public App() {
		super();
	}

	/**
	 * 在整个应用中使用ApplicationContext
	 */
	private void initServices() {
		// 初始化图片加载工具
		initImageLoader();
		SDKInitializer.initialize(getApplicationContext());
	}

	/**
	 * 初始化图片缓存工具
	 */
	private void initImageLoader() {
		// 自定义配置
		File cacheDir = StorageUtils.getOwnCacheDirectory(getApplicationContext(), "FenbeRex/driveyes/Image");
		// Decoded images are limited to 480x800 in memory. LIFO makes the most recent display
		// requests load first, and the disk cache lives in the app's own cache directory under the
		// given subpath.
		ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(getApplicationContext()).memoryCacheExtraOptions(480, 800) // 宽，高
				.threadPoolSize(3) // 设置线程数
				.threadPriority(3) // 线程优先级
				.denyCacheImageMultipleSizesInMemory() // 删除在缓存中重复的URI
				// 内存缓存
				.memoryCache(new UsingFreqLimitedMemoryCache(5 * 1024 * 1024)).memoryCacheSize(1 * 1024 * 1024) // 设置内存缓存大小
				.diskCacheSize(50 * 1024 * 1024) // 设置磁盘缓存大小
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.diskCacheFileCount(600)
				.diskCache(new UnlimitedDiskCache(cacheDir))
				// 缓存图片路径的文件
				.defaultDisplayImageOptions(DisplayImageOptions.createSimple())
				.writeDebugLogs()
				.build(); // 生成配置
		// ImageLoader must be initialized with this configuration before any other code uses
		// ImageLoader.getInstance() to display images.
		ImageLoader.getInstance().init(configuration);
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// The instance and context statics are set before anything else so later code in the app
		// can rely on them being non-null.
		instance = this;
		context = getApplicationContext();
		try {
			// If the package info lookup fails, the exception is swallowed and appInfo simply has
			// no "appversion" key.
			appInfo.put("appversion", getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
		}
		/* 在整个应用中使用ApplicationContext */
		initServices();
		// JPush debug mode is switched on unconditionally, independent of App.debugMode.
		JPushInterface.setDebugMode(true);
		JPushInterface.init(this);
	}

}
