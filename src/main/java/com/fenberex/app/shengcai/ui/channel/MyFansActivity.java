/*
 * Shows the user's fans and the channel's send count. initView posts the fan-details query with
 * groupID and shopID taken from saved prefs, and hands a new list to FansResponseHandler. initData
 * posts the send-count query only when online. initListener wires the back text and the call-fans
 * button to their listeners.
 */
package com.fenberex.app.shengcai.ui.channel;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.adapter.FansAdapter;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.fenberex.app.shengcai.util.DCAppUtil;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

/**
 * 我的粉丝
 */
public class MyFansActivity extends DCBaseActivity {
	Intent intent;
	FansAdapter fansAdapter;
	int maxMessages;
	int currentMessages;
	ListView fansListView;
	Button callFansButton;
	private TextView backText;
	private String accountId;
	private String prefsName = "saveUserInfo";// 配置名称
	private SharedPreferences prefs = null;

	@Override
	protected View createContentView() {
		return inflater.inflate(R.layout.activity_my_fans, null);
	}

	@Override
	protected void initListener() {
		backText.setOnClickListener(new BackClickListener(this));
		callFansButton.setOnClickListener(new AddMessageClickListener(this));

	}

	@Override
	protected void initView(Bundle bundle) {
		backText = (TextView) findView(R.id.fans_back_txt);
		fansListView = (ListView) findViewById(R.id.fans_check_listview);
		callFansButton = (Button) findView(R.id.fans_call_fans);

		prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);

		RequestParams params = new RequestParams();
		// accountId is stored here for the send-count request in initData, which therefore depends
		// on initView having run first.
		accountId = prefs.getString("accountID", "");
		// The groupID sent is the saved channelNumber. Missing prefs are sent as empty strings.
		String groupId = prefs.getString("channelNumber", "");
		String shopId = prefs.getString("shopID", "");
		params.put("groupID", groupId);
		params.put("shopID", shopId);
		ArrayList fansList = new ArrayList<>();
		AsyncHttpUtils.post(
				"http://app.example/MyShop//channel/queryMyFansDetails",
				params, new FansResponseHandler(this, fansList));
	}

	@Override
	protected void initData() {
		ActivityUtils.getScreenManager().pushActivity(this);
		RequestParams params = new RequestParams();
		params.put("accountID", accountId);
		params.put("date", "");
		// When offline, the request is skipped without a toast.
		if (DCAppUtil.isNetworkAvailable(this)) {
			AsyncHttpUtils.post(
					"http://app.example/MyShop//channel/queryChannelRadioCountByDate",
					params, new SendNumResponseHandler(this));
		}
	}
}
