package com.fenberex.app.shengcai.ui;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.unreadmsg.UnReadData;
import com.fenberex.app.shengcai.bean.unreadmsg.UnReadMsgBean;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * Shows the unread count on both the main and drawer badges when it is not "0".
 */
class UnReadMsgHandler extends AsyncHttpResponseHandler {
	final HomeActivity activity;
	UnReadMsgHandler(final HomeActivity activity){
		this.activity = activity;
	}
	@Override
	public void onSuccess(String response) {
		super.onSuccess(response);
		if (HttpResultUtil.getIntErroCode(response) == 0) {
			UnReadMsgBean msgBean = JSONObject.parseObject(response, UnReadMsgBean.class);
			UnReadData unReadData = msgBean.getRESULT();
			// Badges are only ever shown here, never hidden, so a count of "0" leaves an earlier
			// count on screen.
			if (!unReadData.getCount().equals("0")) {
				activity.unreadMsgView.setText(unReadData.getCount());
				activity.unreadMsgView.setVisibility(View.VISIBLE);
				activity.drawerUnreadView.setText(unReadData.getCount());
				activity.drawerUnreadView.setVisibility(View.VISIBLE);
			}
		} else {
			activity.showMessage(R.string.connect_error);
		}
	}
}
