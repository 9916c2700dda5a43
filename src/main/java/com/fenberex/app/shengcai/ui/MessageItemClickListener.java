/*
 * Reacts to a tap on a message row in two separate steps: it first posts the message id to the
 * server through AsyncHttpUtils with an UpdateMessageHandler, then opens a screen chosen by the
 * message's jump type. The post is not awaited, so the new screen opens whether or not it
 * succeeds. Jump types "1", "2" and "3" open the wallet, the unshared message page and the share
 * page, and a null or any other jump type opens nothing.
 */
package com.fenberex.app.shengcai.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.fenberex.app.shengcai.ui.message.ShareMessageActivity;
import com.fenberex.app.shengcai.ui.message.UnShareMessageActivity;
import com.fenberex.app.shengcai.ui.wallet.WalletActivity;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.loopj.android.http.RequestParams;

/**
 * Opens the page for a tapped message; position indexes the parallel msgIds, msgTypes and
 * msgParams lists built by MessageListHandler.
 */
class MessageItemClickListener implements AdapterView.OnItemClickListener {
	final HomeActivity activity;

	MessageItemClickListener(final HomeActivity activity) {
		this.activity = activity;
	}

	// 消息点击的跳转
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		RequestParams params = new RequestParams();
		params.put("id", activity.msgIds.get(position));
		AsyncHttpUtils.post("http://app2.shop-api.example/MyShop//message/updateMSG", params,
				new UpdateMessageHandler(this));
		// A null jump type skips all navigation, but the id post above has already been sent.
		String jumpType = activity.msgParams.get(position).getJumpType();
		if (jumpType != null) {
			if (jumpType.equals("1")) { // 跳转到钱包
				activity.intent = new Intent(activity, WalletActivity.class);
				activity.startActivity(activity.intent);
			} else if (jumpType.equals("2")) { // 跳转到消息内容
				activity.intent = new Intent(activity,
						UnShareMessageActivity.class);
				activity.intent.putExtra("id", activity.msgIds.get(position)); // 优惠券优惠劵优惠券记住数据传过去ID请求
				// A message of type "2" gets discountOrSysMsg "1", every other type "2".
				if (activity.msgTypes.get(position).equals("2")) {
					activity.intent.putExtra("discountOrSysMsg", "1");// 优惠券的分享
																		// 1系统消息
				} else {
					activity.intent.putExtra("discountOrSysMsg", "2");// 优惠券的分享
																		// 1系统消息
				}
				activity.startActivity(activity.intent);

			} else if (jumpType.equals("3")) { // 跳转分享消息内容
				// Type "3" passes the whole Param object as a Serializable in a Bundle along with
				// the id, while type "2" passes only the id.
				activity.intent = new Intent(activity, ShareMessageActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("param", activity.msgParams.get(position));
				bundle.putString("id", activity.msgIds.get(position));
				if (activity.msgTypes.get(position).equals("2")) {
					activity.intent.putExtra("discountOrSysMsg", "1");// 优惠券的分享
															// 1系统消息
				} else {
					activity.intent.putExtra("discountOrSysMsg", "2");// 优惠券的分享
															// 1系统消息
				}
				activity.intent.putExtras(bundle);
				activity.startActivity(activity.intent);
			}
		}
	}
	
}
