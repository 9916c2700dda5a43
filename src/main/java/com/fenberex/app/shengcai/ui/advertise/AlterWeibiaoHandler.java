/*
 * Message 0 starts the recording countdown on this handler's thread. It creates an
 * AlterWeibiaoCountDownTimer with a 10 ms tick on first use and restarts the same timer after
 * that; other message codes are ignored.
 */
package com.fenberex.app.shengcai.ui.advertise;

import android.os.Handler;
import android.os.Message;

class AlterWeibiaoHandler extends Handler{

	final AlterWeibiaoActivity activity;

	AlterWeibiaoHandler(AlterWeibiaoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
 		case 0:
 			if(activity.timer==null){
 				activity.timer = new AlterWeibiaoCountDownTimer(activity, activity.maxRecordMillis, 10);
 			}
 			activity.timer.start();
 			break;
 		}
	}
	
}
