/*
 * Starts an UpdateCheckTask, passing the splash activity as both constructor arguments.
 */
package com.fenberex.app.shengcai.ui;

/**
 * 启动页延时结束后，进行升级检查，检查结束后进入下一页
 */
class NavigateRunnable implements Runnable {

	final SplashActivity activity;

	NavigateRunnable(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		new UpdateCheckTask(activity, activity).run();
	}
}
