/*
 * Builds the channel screen from several independent POSTs made through AsyncHttpUtils. initView
 * requests the first program page and the listened totals. initData requests the fan count, the
 * two favour queries and the send count. onRefresh and onLoad re-post the paged program query.
 * Each response handler is built with this activity, so it can reach the package-visible fields
 * such as the lists, counts and adapter. Paging state is kept in startPage and pageCount. The
 * activity pushes itself on the screen manager in initData and pops itself when back is clicked.
 */
package com.fenberex.app.shengcai.ui.channel;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.adapter.ChannelProgramAdapter;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.bean.channel.ChannelProgramRecord;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.fenberex.app.shengcai.util.DCAppUtil;
import com.fenberex.app.shengcai.widget.RefreshLayout;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

/**
 * Channel home screen: loads the channel's program list ten records a page, with pull-to-refresh
 * reloading the first page and load-more fetching the next, plus fan and listening statistics.
 */
public class ChannelActivity extends DCBaseActivity implements
		SwipeRefreshLayout.OnRefreshListener, RefreshLayout.OnLoadListener {
	TextView todayPointText, numsPointText;
	TextView todayListenedText, totalListenedText;// 今日收听,累计收听
	SharedPreferences prefs = null;
	TextView fansNumView;
	RefreshLayout messageList;// 切换加载更多和刷新控件
	private String requestUrl;
	/**
	 * channelClick compares these two counts, and the write button opens AddMessageActivity only
	 * while currentMessages is below maxMessages.
	 */
	int currentMessages, maxMessages;
	ArrayList<ChannelProgramRecord> radioList;
	ArrayList<ChannelProgramRecord> loadedList;
	Handler handler = new ChannelMessageHandler(this);
	/**
	 * onLoad only advances startPage while it is below pageCount, so pageCount is the upper bound
	 * of the page number requested.
	 */
	int savedFansCount, pageCount;
	ChannelProgramAdapter adapter;
	ArrayList<ChannelProgramRecord> listenedList;
	Button sendMessageButton;
	private LinearLayout checkFansLayout;
	ListView channelListView;
	private Intent intent;
	private String accountId;
	/**
	 * Page numbers are 1-based. Refresh resets this to 1, and load-more raises it by one at a
	 * time.
	 */
	private int startPage = 1;// 翻页
	private String prefsName = "saveUserInfo";// 配置名称
	private TextView titleText;
	ImageView fansStateImage;
	SharedPreferences.Editor editor;

	@Override
	protected View createContentView() {
		return inflater.inflate(R.layout.activity_channel, null);
	}

	/**
	 * Refresh reloads the list from page 1; load-more goes on from there.
	 */
	@Override
	public void onRefresh() {
		// Resetting here means the next load-more asks for page 2 again instead of continuing past
		// the old position.
		startPage = 1;
		RequestParams params = new RequestParams();
		params.put("accountID", accountId);
		params.put("startPage", String.valueOf(startPage));
		params.put("pageSize", "10");
		// A new list is created before every refresh request, so records from an earlier refresh
		// are not carried into it.
		listenedList = new ArrayList<ChannelProgramRecord>();
		AsyncHttpUtils.post(requestUrl, params,
				new ChannelProgramAppendHandler(this));
	}

	@Override
	protected void initView(Bundle bundle) {
		todayPointText = (TextView) findView(R.id.channel_today_point);
		numsPointText = (TextView) findView(R.id.channel_nums_point);
		todayListenedText = (TextView) findView(R.id.channel_text_fansnum);// 今日收听
		totalListenedText = (TextView) findView(R.id.channel_text_newnum);// 累计收听
		fansNumView = (TextView) findView(R.id.channel_fans_num);// 粉丝数
		messageList = (RefreshLayout) findView(R.id.channel_message_list);// 加载更多和刷新控件
		channelListView = (ListView) findView(R.id.channel_listView);
		checkFansLayout = (LinearLayout) findView(R.id.channel_check_fans_layout);
		sendMessageButton = (Button) findView(R.id.channel_add_sendmessage);
		titleText = (TextView) findViewById(R.id.channell_title_txt);
		fansStateImage = (ImageView) findView(R.id.channel_fans_state);

		// The prefs file is shared with the other channel screens. A missing accountID becomes an
		// empty string and is still sent.
		prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		editor = prefs.edit();
		titleText.setText(getIntent().getStringExtra("channelName"));// 频道名称
		accountId = prefs.getString("accountID", "");
		// The URL is kept in a field because onRefresh and onLoad post the same paged query to it.
		requestUrl = "http://app.example/MyShop//channel/pageQueryChannelRadio";
		RequestParams params = new RequestParams();
		params.put("accountID", accountId);
		params.put("startPage", String.valueOf(startPage));
		params.put("pageSize", "10");
		radioList = new ArrayList<ChannelProgramRecord>();// 加载请求的节目项列表
		// The first page is skipped when offline, and no toast is shown here. The listened-totals
		// request below is posted without any network check.
		if (DCAppUtil.isNetworkAvailable(this)) {
			AsyncHttpUtils.post(requestUrl, params,
					new ChannelProgramResponseHandler(this));
		}
		RequestParams params2 = new RequestParams();
		params2.put("accountID", accountId);
		AsyncHttpUtils
				.post("http://app.example/MyShop//channel/queryChannelRadioListenedSum",
						params2, new ListenStatsResponseHandler(
								ChannelActivity.this));

	}

	@Override
	protected void initData() {
		ActivityUtils.getScreenManager().pushActivity(this);
		// prefs is assigned in initView, so it would still be null if initData ran before it.
		String userId = prefs.getString("userID", "");
		RequestParams params = new RequestParams();
		params.put("userID", userId);
		// 发送请求，查询收藏数量
		if (DCAppUtil.isNetworkAvailable(this)) {
			AsyncHttpUtils.post(
					"http://app.example/MyShop//user/queryCollectedSum",
					params, new ChannelFansResponseHandler(ChannelActivity.this));
		} else {
			// The fan-count request and the first favour request each check the network
			// separately. As a result, being offline shows two different toasts.
			showToast(R.string.connect_error);
		}
		RequestParams params2 = new RequestParams();
		params2.put("receiverAccountID", accountId);
		if (DCAppUtil.isNetworkAvailable(this)) {
			AsyncHttpUtils
					.post("http://app.example/MyShop//channel/queryYesInfoTodayFavour",
							params2,
							new TodayFavourResponseHandler(ChannelActivity.this));
		} else {
			showToast("当前网络异常");
		}
		// The second request goes to the same endpoint with the same receiverAccountID and differs
		// only in its response handler.
		params2 = new RequestParams();
		params2.put("receiverAccountID", accountId);
		AsyncHttpUtils
				.post("http://app.example/MyShop//channel/queryYesInfoTodayFavour",
						params2, new YesterdayFavourResponseHandler(
								ChannelActivity.this));

		// The send-count request is sent only when the network is available, and nothing is shown
		// when it is skipped.
		RequestParams params3 = new RequestParams();
		params3.put("accountID", accountId);
		params3.put("date", "");
		if (DCAppUtil.isNetworkAvailable(this)) {
			AsyncHttpUtils
					.post("http://app.example/MyShop//channel/queryChannelRadioCountByDate",
							params3,
							new ChannelSendNumResponseHandler(this));
		}
	}

	@Override
	protected void initListener() {
		// The same RefreshLayout drives both the pull-to-refresh callback (onRefresh) and the
		// load-more callback (onLoad).
		messageList.setOnLoadListener(this);
		messageList.setOnRefreshListener(this);
	}

	public void channelClick(View view) {
		switch (view.getId()) {
		// 我要写信切换页面
		case R.id.channel_add_sendmessage:
			// When the counts are equal, nothing happens. Nothing happens either when
			// currentMessages is above maxMessages, because neither branch matches. For example, 3
			// of 3 does nothing, while 2 of 3 opens the write screen.
			if (currentMessages == maxMessages) {
				return;
			}
			if (currentMessages < maxMessages) {
				intent = new Intent(this, AddMessageActivity.class);
				startActivity(intent);
			}
			break;

		// 查看粉丝
		case R.id.channel_check_fans_layout:
			intent = new Intent(this, MyFansActivity.class);
			startActivity(intent);
			break;
		case R.id.channell_back_txt:
			// Playback is stopped before leaving; there is none while no program list has loaded.
			if (adapter != null)
				adapter.stopPlayback();
			ActivityUtils.getScreenManager().popActivity(this);
			break;
		}
	}

	@Override
	public void onLoad() {
		RequestParams params = new RequestParams();
		// When the last page is reached, the page number stays put, so the last page is requested
		// again. For example, with pageCount 3, startPage stays at 3. With pageCount still 0,
		// startPage stays at 1.
		if (startPage < pageCount) {
			startPage += 1;
		}
		params.put("accountID", accountId);
		params.put("startPage", String.valueOf(startPage));
		params.put("pageSize", "10");
		// Each load-more starts with an empty list, and the response handler receives this
		// activity.
		loadedList = new ArrayList<ChannelProgramRecord>();
		AsyncHttpUtils.post(requestUrl, params,
				new ChannelProgramMoreHandler(this));
	}

}
