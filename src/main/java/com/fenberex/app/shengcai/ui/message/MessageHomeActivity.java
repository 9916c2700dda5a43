/*
 * Shows the user's message list. initViews finds the list view and sets the global
 * App.messageCenterOpened flag, so loadData must run after it because loadData uses that list
 * view. loadData reads the saved user id. With no network it adds a full-size gray text footer to
 * the list instead of making a request. Otherwise it asks AdApi.fetchMessages for the messages and
 * hands the reply to a MessageListCallback built around this activity.
 */
package com.fenberex.app.shengcai.ui.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView.LayoutParams;
import android.widget.ListView;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.api.AdApi;
import com.fenberex.app.shengcai.application.App;
import com.fenberex.app.shengcai.base.BaseActivity;
import com.fenberex.app.shengcai.domain.message.MessageInfo;
import com.fenberex.app.shengcai.ui.message.adapter.MessageAdapter;
import com.welberix.app.dc.util.NetworkUtils;

import java.util.List;

public class MessageHomeActivity extends BaseActivity {

	ListView messageListView;
	MessageAdapter messageAdapter;
	
	List<MessageInfo> messages;
	
	TextView footerView;
	
	private void initTitleBar() {
		titleBar.setLogo(getResources().getDrawable(R.drawable.title_bar_back_selector));
		titleBar.setTitleText("");
		titleBar.setTitleTextSize(18);
		titleBar.setTitlePadding(17, 17);
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		initTitleBar();
		messageListView = (ListView) findViewById(R.id.message_at_home_messageLv);
		App.messageCenterOpened = true;//标记到消息中心
	}

	@Override
	protected View createContentView() {
		return layoutInflater.inflate(R.layout.message_at_home, null);
	}

	@Override
	protected void bindListeners() {
		messageListView.setOnItemClickListener(new MessageItemClickListener(this));
	}

	@Override
	protected void loadData() {
		// The same "saveUserInfo" preferences that FirstStepActivity.clearUserInfo wipes. If no
		// "userID" was ever stored, or it was cleared, userId is an empty string and is still sent
		// to fetchMessages.
		SharedPreferences preferences = getSharedPreferences("saveUserInfo", Context.MODE_PRIVATE);
		userId = preferences.getString("userID", "");
		
		if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
			// 如果用户没有网络,在其空白区域显示加载失败并提示用户检查网络设置
			footerView = new TextView(this);
			footerView.setTextColor(ColorStateList.valueOf(Color.GRAY));
			footerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
			footerView.setGravity(Gravity.CENTER);
			footerView.setText("当前网络异常请稍后再试");
			// MATCH_PARENT in both directions lets the footer text take up the empty list area
			// instead of a single row's height.
			LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			footerView.setLayoutParams(params);
			messageListView.addFooterView(footerView);
		} else {
			// The request is asynchronous; whatever the list shows afterwards is up to
			// MessageListCallback, which receives this activity.
			AdApi.fetchMessages(getApplicationContext(), userId, new MessageListCallback(this));
		}
	}

	/**
	 * Set on every loadData call from preferences, so it always reflects the value stored at that
	 * moment.
	 */
	private String userId;
}
