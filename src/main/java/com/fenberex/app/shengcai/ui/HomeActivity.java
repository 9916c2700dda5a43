/*
 * Main screen built on DCBaseActivity. initViews finds the statistics and list views, and
 * setListeners attaches the pull-to-refresh and message-item listeners. initData reads the saved
 * user ID and fires four independent POSTs, whose handler classes fill package-visible fields and
 * views on this activity. Requests use the URL base here rather than AdApi. homeClick handles the
 * entry buttons by view ID: it starts a screen directly, or for the channel asks the server first.
 * Listeners are attached before initData assigns prefs, userId and handler, so the listener
 * constructors cannot use those values.
 */
package com.fenberex.app.shengcai.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.adapter.MessageListAdapter;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.bean.message.Param;
import com.fenberex.app.shengcai.bean.sysmsg.SysMsgData;
import com.fenberex.app.shengcai.ui.advertise.AdverMateriaActivity;
import com.fenberex.app.shengcai.ui.advertise.TypeChooseActivity;
import com.fenberex.app.shengcai.ui.card.CardActivity;
import com.fenberex.app.shengcai.ui.message.ShareMessageActivity;
import com.fenberex.app.shengcai.ui.mine.MineActivity;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.fenberex.app.shengcai.util.DCAppUtil;
import com.fenberex.app.shengcai.widget.MeasureListView;
import com.loopj.android.http.RequestParams;

import java.util.List;

/**
 * 首页：余额、收听、关注、浏览、领券统计，今日消息（下拉刷新），频道及各功能入口
 */
public class HomeActivity extends DCBaseActivity {
	/**
	 * Shared by every request on this screen; paths are appended without a separator, so
	 * message/getAlive is posted to this base followed by that path.
	 */
	private static final String URL = "http://app2.myshop.example/MyShop//";

	/**
	 * Assigned in initData and read again at click time for accountID, so homeClick relies on
	 * initData having run during onCreate.
	 */
	SharedPreferences prefs;
	/**
	 * Empty string when nothing was saved under userID; the requests are still sent with that
	 * empty value.
	 */
	String userId;
	/** 店铺ID（ShopReviewHandler 写入） */
	String shopId;
	/**
	 * Created in initData, after setListeners has already run.
	 */
	HomeRefreshHandler handler;
	/** 本次下拉刷新已返回的请求数，到7时停止刷新 */
	int finishedRequests;
	SwipeRefreshLayout refreshLayout;
	HomeRefreshListener refreshListener;
	/**
	 * Reused for each navigation in homeClick and holds only the last Intent started.
	 */
	Intent intent;

	TextView balanceView, balanceStateView;
	SeekBar balanceSeekBar;
	TextView listenTodayView, listenTotalView;
	TextView focusTodayView, focusTotalView;
	TextView browseTodayView, browseTotalView;
	TextView couponsTodayView, couponsTotalView;
	TextView unreadMsgView, drawerUnreadView;
	View channelLayout;

	MeasureListView measureListView;
	MessageListAdapter msgAdapter;
	List<SysMsgData> sysMsgList;
	List<String> msgIds, msgTypes;
	List<Param> msgParams;

	/** 分享内容（ShareInfoHandler 写入） */
	String shareTitle, shareUrl, shareImageUrl, shareText;

	@Override
	protected View createContentView() {
		// Inflated without a parent, so the root element's layout attributes in the XML are not
		// applied; DCBaseActivity sets the result as the whole content view.
		return inflater.inflate(R.layout.activity_home, null);
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		refreshLayout = (SwipeRefreshLayout) findView(R.id.home_refresh);
		balanceView = (TextView) findView(R.id.home_balance);
		balanceStateView = (TextView) findView(R.id.home_balance_state);
		balanceSeekBar = (SeekBar) findView(R.id.home_balance_bar);
		listenTodayView = (TextView) findView(R.id.home_listen_today);
		listenTotalView = (TextView) findView(R.id.home_listen_total);
		focusTodayView = (TextView) findView(R.id.home_focus_today);
		focusTotalView = (TextView) findView(R.id.home_focus_total);
		browseTodayView = (TextView) findView(R.id.home_browse_today);
		browseTotalView = (TextView) findView(R.id.home_browse_total);
		couponsTodayView = (TextView) findView(R.id.home_coupons_today);
		couponsTotalView = (TextView) findView(R.id.home_coupons_total);
		unreadMsgView = (TextView) findView(R.id.home_unread);
		drawerUnreadView = (TextView) findView(R.id.home_drawer_unread);
		channelLayout = findView(R.id.home_channel);
		measureListView = (MeasureListView) findView(R.id.home_message_list);
	}

	@Override
	protected void setListeners() {
		refreshListener = new HomeRefreshListener(this);
		refreshLayout.setOnRefreshListener(refreshListener);
		measureListView.setOnItemClickListener(new MessageItemClickListener(this));
	}

	@Override
	protected void initData() {
		// Pushes this activity onto ActivityUtils' screen manager each time initData runs, once
		// per onCreate.
		ActivityUtils.getScreenManager().pushActivity(this);
		prefs = getSharedPreferences("saveUserInfo", Context.MODE_PRIVATE);
		userId = prefs.getString("userID", "");
		handler = new HomeRefreshHandler(this);
		// Without a network none of the four requests is sent, only a toast appears, and every
		// statistic keeps its layout default.
		if (DCAppUtil.isNetworkAvailable(this)) {
			// 店铺（ID、审核状态），返回后查浏览量、领券量，再刷新其余统计和消息
			AsyncHttpUtils.post(URL + "user/queryShopExist", userParams(), new ShopReviewHandler(this));
			// This and the next two requests do not wait for the shop query, and their handlers
			// may complete in any order, so each should write only its own fields and views.
			AsyncHttpUtils.post(URL + "user/queryCollectedSum", userParams(), new CollectSumHandler(this));
			AsyncHttpUtils.post(URL + "message/getAlive", userParams(), new UnreadMsgHandler(this));
			AsyncHttpUtils.post(URL + "user/queryShareInfo", userParams(), new ShareInfoHandler(this));
		} else {
			showToast(R.string.connect_error);
		}
	}

	/**
	 * A new params object for each request, so no two requests in flight share one; userId is read
	 * at the time of the call.
	 */
	private RequestParams userParams() {
		RequestParams params = new RequestParams();
		params.put("userID", userId);
		return params;
	}

	// 点击事件
	public void homeClick(View v) {
		// IDs not listed match no case, so the click does nothing.
		switch (v.getId()) {
		case R.id.home_channel: {
			// 查询频道审核状态，按状态进入开通、填写或频道页面
			RequestParams params = new RequestParams();
			// The channel query is keyed by accountID from the same preferences, not by userID,
			// and sends an empty string when none was saved.
			params.put("accountID", prefs.getString("accountID", ""));
			if (DCAppUtil.isNetworkAvailable(this)) {
				AsyncHttpUtils.post(URL + "channel/queryChannelDetail", params, new ChannelCheckHandler(this));
			} else {
				showToast(R.string.connect_error);
			}
			break;
		}
		case R.id.home_card: {
			intent = new Intent(this, CardActivity.class);
			startActivity(intent);
			break;
		}
		case R.id.home_type_choose: {
			intent = new Intent(this, TypeChooseActivity.class);
			startActivity(intent);
			break;
		}
		case R.id.home_adver_materia: {
			intent = new Intent(this, AdverMateriaActivity.class);
			startActivity(intent);
			break;
		}
		case R.id.home_mine: {
			intent = new Intent(this, MineActivity.class);
			startActivity(intent);
			break;
		}
		case R.id.home_share: {
			// Passes the share fields as they are now; until ShareInfoHandler fills them, they are
			// null.
			ShareMessageActivity.share(this, shareTitle, shareText, shareImageUrl, shareUrl);
			break;
		}
		}
	}
}
