/*
 * Shows the shop's coupon card list. Each time the screen starts, the shop ID saved in the
 * saveUserInfo preferences is posted to the coupon query service and CardListCallback handles the
 * reply. Item clicks go to CardItemClickListener, and cardClick handles the back and add buttons.
 * Because the query runs in onStart, coming back from MakeCardActivity sends the query again.
 */
package com.fenberex.app.shengcai.ui.card;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.adapter.CouponAdapter;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.bean.card.CardInfo;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.fenberex.app.shengcai.util.DCAppUtil;
import com.loopj.android.http.RequestParams;

import java.util.List;

/**
 * 优惠卡列表
 */
public class CardActivity extends DCBaseActivity {

	ListView listView;
	

	private String prefsName = "saveUserInfo";
	private SharedPreferences preferences = null;
	private String shopId;
	CouponAdapter adapter;
	List<CardInfo> cardList;

	/**
	 * Reused each time cardClick launches MakeCardActivity.
	 */
	Intent intent;

	@Override
	protected void initViews(Bundle savedInstanceState) {
		listView = (ListView) findView(R.id.card_listView);
	}
	/**
	 * 按钮响应
	 * 
	 * @param v
	 */
	public void cardClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back://返回
			ActivityUtils.getScreenManager().popActivity(this);
			break;
		case R.id.card_add_tv://添加优惠卡
			intent = new Intent(CardActivity.this,MakeCardActivity.class);
			startActivity(intent);					
			break;

		}
	}

	@Override
	protected View createContentView() {
		return inflater.inflate(R.layout.activity_card, null);
	}

	@Override
	protected void initListeners() {
	}

	@Override
	protected void initData() {
		ActivityUtils.getScreenManager().pushActivity(this);
		listView.setOnItemClickListener(new CardItemClickListener(this));
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		preferences = this.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		// When no shop ID has been saved, an empty string is posted as the shop ID.
		shopId = preferences.getString("shopID", "");
		RequestParams params = new RequestParams();
		params.put("shopID", shopId);
		params.put("provideStatus", "");
		// Without a network no request is sent and the connect_error message is shown, so the list
		// keeps whatever it showed before.
		if (DCAppUtil.isNetworkAvailable(this)) {
			AsyncHttpUtils.post("http://app2.api.example/MyShop//coupon/queryCoupons", params, new CardListCallback(this));
		} else {
			showToastRes(R.string.connect_error);
		}
	}

}
