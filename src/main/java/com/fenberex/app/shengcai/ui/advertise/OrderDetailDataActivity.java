/*
 * Shows release data for one slogan. initData reads the id extra and posts it as sloganID to the
 * release-data query, and OrderDetailResponseHandler receives the reply. adverList starts empty
 * and adapter stays null until something assigns it, so onDestroy checks the adapter before
 * releasing its player.
 */
package com.fenberex.app.shengcai.ui.advertise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.adapter.AdverDataAdapter;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.bean.adverBean.AdverDataDetailList;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

/**
 * 订单详情
 */
public class OrderDetailDataActivity extends DCBaseActivity {
	private TextView backText;
	ArrayList<AdverDataDetailList> adverList;
	AdverDataAdapter adapter;
	ExpandableListView listView;
	TextView listenerNumText,saveNumText;

	@Override
	protected void initView(Bundle savedInstanceState) {
		backText = (TextView)findView(R.id.orderDetail_text_back);
		listView = (ExpandableListView)findView(R.id.order_detail_listview);
		listenerNumText = (TextView)findView(R.id.orderDetail_listenrNum_Tv);
		saveNumText = (TextView)findViewById(R.id.orderDetail_saveNum_Tv);
	}

	@Override
	protected View createContentView() {
		return inflater.inflate(R.layout.activity_order_detail_data, null);
	}

	@Override
	protected void bindListeners() {
		// The back text closes the screen through OrderDetailCloseListener.
		backText.setOnClickListener(new OrderDetailCloseListener(this));
	}

	@Override
	protected void initData() {
		// Registered with the screen manager so that the close listener can pop it.
		ActivityUtils.getScreenManager().pushActivity(this);
		Intent intent = getIntent();
		String sloganID = intent.getStringExtra("id");
		adverList = new ArrayList<>();
		RequestParams params = new RequestParams();
		params.put("sloganID",
				sloganID);
		AsyncHttpUtils.post("http://app2.shop.example/MyShop//slogan/queryReleaseData", params,
				new OrderDetailResponseHandler(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// adapter is null when no reply has set it, so the player is released only when an adapter
		// exists.
		if (adapter != null)
			adapter.releasePlayer();
	}
}
