/*
 * Decides where a tap on the home screen's channel entry leads, based on the reply to a channel
 * query. With a count of exactly "1", it saves the channel number to preferences and branches on
 * the check status. A status of "0" shows a waiting dialog, "1" opens the write screen with the
 * reject remark, and "2" opens the channel screen. Any other count opens the open-channel screen.
 * The channel layout is unclickable and a progress dialog shows while the request runs.
 */
package com.fenberex.app.shengcai.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.bean.channel.ChannelDetailBean;
import com.fenberex.app.shengcai.bean.channel.ChannelDetailList;
import com.fenberex.app.shengcai.bean.channel.ChannelDetailResult;
import com.fenberex.app.shengcai.library.dialog.DialogHelper;
import com.fenberex.app.shengcai.ui.channel.ChannelActivity;
import com.fenberex.app.shengcai.ui.channel.ChannelWriteActivity;
import com.fenberex.app.shengcai.ui.channel.OpenChannelActivity;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

class ChannelCheckHandler extends AsyncHttpResponseHandler {
	
	final HomeActivity activity;
	
	ChannelCheckHandler(HomeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onStart() {
		
		super.onStart();
		activity.showProgressDialog();
		activity.channelLayout.setClickable(false);
	}

	@Override
	public void onSuccess(String content) {
		
		super.onSuccess(content);
		Log.i("tag", content);
		if (HttpResultUtil.getIntErroCode(content) == 0) {
			
			ChannelDetailBean channelDetailBean = JSONObject.parseObject(content, ChannelDetailBean.class);
			ChannelDetailResult channelDetailResult = channelDetailBean.getRESULT();
			// Count is compared as a string, so only the exact text "1" takes this branch; "0" or
			// any other value goes to the open-channel screen.
			if (channelDetailResult.getCount().equals("1")) {
				ChannelDetailList channel = channelDetailResult.getList().get(0);
				String channelNumber = channel.getNumber();
				SharedPreferences.Editor channelEditor = activity.prefs.edit();
				channelEditor.putString("channelNumber", channelNumber);
				// commit writes the preference synchronously, so the channel number is stored
				// before any screen below is started.
				channelEditor.commit();
				
				String channelName = channel.getName();
				String checkStatus = channel.getCheckStatus();
				if (checkStatus.equals("0")) {
					activity.showDialog("提示", "您的频道审核已经成功提交，请等待审核哦", new DismissDialogListener(this));
				} else if (checkStatus.equals("1")) {
					// Status "1" passes the server's check remark as "cause" with type 1 to the
					// write screen; the open-channel path below uses type 0.
					String cause = channel.getCheckRemark();
					activity.intent = new Intent(activity, ChannelWriteActivity.class);
					activity.intent.putExtra("cause", cause);
					activity.intent.putExtra("type", 1);
					activity.startActivity(activity.intent);
				} else if (checkStatus.equals("2")) {
					activity.intent = new Intent(activity, ChannelActivity.class);
					activity.intent.putExtra("channelName", channelName);
					// A check status outside "0", "1" and "2" starts nothing and shows nothing.
					activity.startActivity(activity.intent);
				}
			} else {
				activity.intent = new Intent(activity, OpenChannelActivity.class);
				activity.intent.putExtra("type", 0);
				activity.startActivity(activity.intent);
			}
		} 
	}


	@Override
	public void onFailure(Throwable error, String content) {
		
		super.onFailure(error, content);
		// Only request failures show the network-error dialog; a non-zero error code in a
		// successful reply does nothing.
		DialogHelper.showNetworkError(activity, "提示");
	}


	@Override
	public void onFinish() {
		
		super.onFinish();
		activity.dismissProgressDialog();
		activity.channelLayout.setClickable(true);
	}
}
