package com.fenberex.app.shengcai.ui;

import android.content.Context;

import com.umeng.update.UmengUpdateAgent;

import java.util.TimerTask;

/**
 * 启动页友盟升级检查
 *
 */
 class UpdateCheckTask extends TimerTask {

	 final SplashActivity activity;
	 final Context context;
	 
	/**
	 * Runs the Umeng update check from the splash screen on a Timer thread. It allows the check on
	 * any network, forces an update check for the given context and registers
	 * UpdateReturnListener. That listener reaches the splash activity through this task's activity
	 * field.
	 */
	UpdateCheckTask(SplashActivity activity,Context context){
		this.activity = activity;
		this.context = context;
		
	}
	@Override
    public void run() {

		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.forceUpdate(context);
		UmengUpdateAgent.setUpdateListener(new UpdateReturnListener(this));
    }
}
