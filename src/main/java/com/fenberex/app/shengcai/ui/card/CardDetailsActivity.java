/*
 * Shows one coupon card's details. initData takes the coupon ID from the "id" extra and posts it
 * to the coupon detail service, and CardDetailsCallback handles the reply. None of the text views
 * bound in initViews is written in this class. The issuing-data button opens CardDataActivity with
 * the coupon and shop IDs.
 */
package com.fenberex.app.shengcai.ui.card;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.fenberex.app.shengcai.util.DCAppUtil;
import com.loopj.android.http.RequestParams;

/**
 * 优惠卡详情
 */
public class CardDetailsActivity extends DCBaseActivity {

	TextView typeText;
	TextView nameText;
	TextView valueText;
	TextView sendNumText;
	TextView moneyText;
	TextView createTimeText;
	TextView endTimeText;
	TextView valueLabelText;
	TextView unitText;

	/**
	 * This field is package-visible and is not assigned in this class; cardDetailsClick forwards
	 * its current value as the "shopID" extra.
	 */
	String shopId;

	private String couponId;
	/**
	 * Holds the launching intent after initData, and is then replaced by the intent that opens
	 * CardDataActivity.
	 */
	private Intent intent;

	@Override
	protected void initViews(Bundle savedInstanceState) {
		typeText = (TextView) findView(R.id.card_details_type_tv);
		nameText = (TextView) findView(R.id.card_details_name_tv);
		valueText = (TextView) findView(R.id.card_details_value_tv);

		sendNumText = (TextView) findView(R.id.card_details_sendNum_tv);
		moneyText = (TextView) findView(R.id.card_details_money_tv);

		createTimeText = (TextView) findView(R.id.card_details_createTime_tv);
		endTimeText = (TextView) findView(R.id.card_details_endTime_tv);
		valueLabelText = (TextView) findView(R.id.card_details_value);
		unitText = (TextView) findView(R.id.card_details_danwei);
	}
	/**
	 * 按钮监听
	 * 
	 * @param v
	 */
	public void cardDetailsClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back:
			ActivityUtils.getScreenManager().popActivity(this);
			break;
		case R.id.card_details_data://查看发放数据
			intent = new Intent(CardDetailsActivity.this,CardDataActivity.class);
			// "couponsID" and "shopID" are the extra keys that CardDataActivity reads in its
			// initData.
			intent.putExtra("couponsID", couponId);
			intent.putExtra("shopID", shopId);
			startActivity(intent);
			break;
		}
	}

	@Override
	protected View createContentView() {
		return inflater.inflate(R.layout.activity_card_details, null);
	}

	@Override
	protected void initListeners() {
	}

	@Override
	protected void initData() {
		ActivityUtils.getScreenManager().pushActivity(this);
		intent = getIntent();
		couponId = intent.getStringExtra("id");
		RequestParams params = new RequestParams();
		params.put("id", couponId);
		// With no network, no request is sent and only the connect_error message appears.
		if (DCAppUtil.isNetworkAvailable(this)) {
			AsyncHttpUtils.post("http://app2.api.example/MyShop//coupon/queryCouponDetail", params, new CardDetailsCallback(this));
		} else {
			showToastRes(R.string.connect_error);
		}
	}

}
