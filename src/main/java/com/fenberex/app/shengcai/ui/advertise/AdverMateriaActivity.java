/*
 * Lists the shop's ad slogans in a RecyclerView. resultList is created once and shared with the
 * adapter. Each onResume posts the querySlogan request, and AdverMateriaResponseHandler fills that
 * same list. The add button opens TypeChooseActivity, and onDestroy frees the adapter's player and
 * recorder.
 */
package com.fenberex.app.shengcai.ui.advertise;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.adapter.AdverListAdapter;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.bean.adverBean.AdverLanguageResult;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的广告（店铺的冠名与尾标广告语列表）
 */
public class AdverMateriaActivity extends DCBaseActivity implements View.OnClickListener {
	private TextView backText;
	private TextView addText;
	private RecyclerView listView;
	AdverListAdapter listAdapter;
	/**
	 * 与适配器共用同一个列表对象，响应处理直接向其中添加
	 */
	List<AdverLanguageResult> resultList;

	@Override
	protected View createContentView() {
		return inflater.inflate(R.layout.activity_adver_materia, null);
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		backText = (TextView) findView(R.id.advermateria_back_txt);
		addText = (TextView) findView(R.id.advermateria_add_txt);
		listView = (RecyclerView) findView(R.id.advermateria_list);
		// Refill this list in place rather than replacing it, since the adapter keeps this exact
		// reference.
		resultList = new ArrayList<AdverLanguageResult>();
		listAdapter = new AdverListAdapter(this, resultList);
		listView.setLayoutManager(new LinearLayoutManager(this));
		listView.setAdapter(listAdapter);
	}

	@Override
	protected void bindListeners() {
		backText.setOnClickListener(this);
		addText.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		ActivityUtils.getScreenManager().pushActivity(this);
	}

	/**
	 * 每次回到本页都重新加载，新添加或重新录制的广告随之显示
	 */
	@Override
	protected void onResume() {
		// Runs on every resume, including the first, so there is no separate initial load in
		// initData.
		super.onResume();
		RequestParams params = new RequestParams();
		params.put("shopID", getSharedPreferences("saveUserInfo", MODE_PRIVATE).getString("shopID", ""));
		AsyncHttpUtils.post("http://app2.shop.example/MyShop//slogan/querySlogan", params,
				new AdverMateriaResponseHandler(this));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.advermateria_back_txt:
			// Pops through the screen manager, pairing with the push in initData.
			ActivityUtils.getScreenManager().popActivity(this);
			break;
		case R.id.advermateria_add_txt:
			startActivity(new Intent(this, TypeChooseActivity.class));
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The adapter holds a player and a recorder; both are released when this screen is
		// destroyed.
		listAdapter.releasePlayer();
		listAdapter.releaseRecorder();
	}
}
