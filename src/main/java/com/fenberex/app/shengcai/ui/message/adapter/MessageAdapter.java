/*
 * Binds MessageInfo items held by BaseListAdapter into message_at_item rows. Each row shows the
 * message's content, its creation time and a read or unread label colored gray or red.
 */
package com.fenberex.app.shengcai.ui.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.adapter.BaseListAdapter;
import com.fenberex.app.shengcai.domain.message.MessageInfo;

import java.util.ArrayList;

/**
 * 消息中心列表：内容、时间与已读状态
 */
public class MessageAdapter extends BaseListAdapter<MessageInfo> {

	public MessageAdapter(Context context, ArrayList<MessageInfo> messages) {
		super(context, messages);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows are reused, and every field is set on each call so a reused row never
		// keeps an earlier item's text or color.
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_at_item, parent, false);
		}
		MessageInfo message = (MessageInfo) getItem(position);
		((TextView) convertView.findViewById(R.id.message_at_item_contentTv)).setText(message.getMsgContent());
		((TextView) convertView.findViewById(R.id.message_at_item_timeTv)).setText(message.getCreateTime());
		TextView stateTv = (TextView) convertView.findViewById(R.id.message_at_item_stateTv);
		// Only the string "1" means read; null, "0" or any other value shows as unread in red.
		boolean read = "1".equals(message.getIsRead());
		stateTv.setText(read ? "已读" : "未读");
		stateTv.setTextColor(parent.getResources().getColor(read ? R.color.gray : R.color.red));
		return convertView;
	}
}
