package com.fenberex.app.shengcai.application;

import android.app.Application;

import cn.jpush.android.api.d;

import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.a.a.a.b;
import com.nostra13.universalimageloader.a.b.a.c;
import com.nostra13.universalimageloader.b.h;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.d_2;
import com.nostra13.universalimageloader.core.g;
import com.nostra13.universalimageloader.core.j;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 维护应用Application对象， 应用开启Activity时只是启动App对象，而非重新实例化，所以此处列出的参数在整个应用生命周期都存在，直至OS强制收回
 *
 */
public class App extends Application {

	/**
	 * Static fields live as long as the process, so their values are shared by every Activity.
	 */
	public static Map<String, String> extras = new HashMap<String, String>();
	public static Boolean messageFlag = true;

	/** 单例模式中获取对象实例 */
	public static App instance = null;
	public static Boolean debugMode = false;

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
		File cacheDir = h.a(getApplicationContext(), "FenbeRex/driveyes/Image");
		// The configuration limits decode size to 480x800, uses 3 threads and LIFO order, and caps
		// disk cache at 50 MB, stored under cacheDir.
		com.nostra13.universalimageloader.core.h configuration = new j(getApplicationContext()).a(480, 800) // 宽，高
				.a(3) // 设置线程数
				.b(3) // 线程优先级
				.a() // 删除在缓存中重复的URI
				// 内存缓存
				.a(new c(5 * 1024 * 1024)).c(1 * 1024 * 1024) // 设置内存缓存大小
				.d(50 * 1024 * 1024) // 设置磁盘缓存大小
				.a(QueueProcessingType.LIFO)
				.f(600)
				.a(new b(cacheDir))
				// 缓存图片路径的文件
				.a(d_2.t())
				.b()
				.c(); // 生成配置
		// The loader has to be configured before any image request, which is why this runs in
		// onCreate.
		g.a().a(configuration);
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// instance is set first so code running during service initialisation can already reach
		// it.
		instance = this;
		/* 在整个应用中使用ApplicationContext */
		initServices();
		// Push setup runs after the other services have been initialised.
		d.a(true);
		d.a(this);
	}

}
