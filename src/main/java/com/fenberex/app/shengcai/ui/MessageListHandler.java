/*
 * Loads the home page's message list: on error code 0 the response is parsed into SysMsgBean, its
 * records replace the activity's sysMsgList, and three parallel lists of type, id and param are
 * rebuilt from them in record order. MessageItemClickListener later reads those lists by row
 * position, so they must keep the same length and order as the records handed to the adapter. A
 * nonzero code shows the server-error string and a transport failure is only logged; neither moves
 * finishedRequests.
 */
package com.fenberex.app.shengcai.ui;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.adapter.MessageListAdapter;
import com.fenberex.app.shengcai.bean.message.Param;
import com.fenberex.app.shengcai.bean.sysmsg.SysMsgBean;
import com.fenberex.app.shengcai.bean.sysmsg.SysMsgInfo;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.ArrayList;

class MessageListHandler extends AsyncHttpResponseHandler {

	final HomeRefreshListener owner;

	MessageListHandler(final HomeRefreshListener owner) {
		this.owner = owner;
	}

	// 获取消息数据
	@Override
	public void onSuccess(String response) {
		super.onSuccess(response);
		if (HttpResultUtil.getIntErroCode(response) == 0) {
			SysMsgBean sysMsgBean = JSONObject.parseObject(response,
					SysMsgBean.class);
			SysMsgInfo sysMsgInfo = sysMsgBean.getRESULT();
			// 设置消息数据
			owner.activity.sysMsgList = sysMsgInfo.getRecords();
			// New lists are created on each success instead of clearing the old ones, so the
			// earlier lists are replaced as a whole.
			owner.activity.msgIds = new ArrayList<String>();
			owner.activity.msgTypes = new ArrayList<String>();
			owner.activity.msgParams = new ArrayList<Param>();
			
			for (int i = 0; i < owner.activity.sysMsgList.size(); i++) {
				owner.activity.msgTypes.add(owner.activity.sysMsgList.get(i)
						.getType());
				owner.activity.msgIds.add(owner.activity.sysMsgList.get(i)
						.getId());
				owner.activity.msgParams.add(owner.activity.sysMsgList.get(i)
						.getParam());
			}

			owner.activity.msgAdapter = new MessageListAdapter(
					owner.activity.sysMsgList, owner.activity);
			owner.activity.msgAdapter.notifyDataSetChanged();
			owner.activity.measureListView
					.setAdapter(owner.activity.msgAdapter);
			// Bumping finishedRequests and sending it as the message code tells the activity handler
			// that one more request has finished.
			owner.activity.finishedRequests++;
			owner.activity.handler.sendEmptyMessage(owner.activity.finishedRequests);

		} else {
			owner.activity.showMessage(R.string.server_error);
		}
	}

	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
		Log.i("TAG", "消息列表请求失败" + content);
	}

}
