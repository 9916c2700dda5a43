/*
 * Lists the receive records for one coupon. initData reads the shop and coupon IDs from the
 * launching intent and posts a single request for page 1 with a page size of 1000;
 * CardDataRequestCallback handles the reply. Pull-to-refresh and load-more on the refresh layout
 * go to CardDataRefreshListener and CardDataLoadMoreListener. The records, pageRecords and page
 * fields are package-visible and are not changed in this class.
 */
package com.fenberex.app.shengcai.ui.card;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.adapter.CardDataAdapter;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.bean.cardData.RecordsData;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.fenberex.app.shengcai.util.DCAppUtil;
import com.fenberex.app.shengcai.widget.RefreshLayout;
import com.loopj.android.http.RequestParams;

import java.util.List;

/**
 * 查看发放数据列表
 */
public class CardDataActivity extends DCBaseActivity {
	
	ListView listView;
	TextView sumText;
	
	String shopId;
	String couponId;
	
	private String prefsName = "saveUserInfo";
	private SharedPreferences preferences = null;
	CardDataAdapter adapter;
	List<RecordsData> records;
	List<RecordsData> pageRecords;
	RefreshLayout refreshLayout;
	/**
	 * Starts at 1, which matches the startPage that initData sends.
	 */
	int page = 1;

	@Override
	protected void initViews(Bundle savedInstanceState) {
		listView = (ListView) findView(R.id.card_data_listView);
		
		sumText = (TextView) findView(R.id.card_data_sum);
		
		refreshLayout = (RefreshLayout) findView(R.id.card_data_refresh);
		refreshLayout.setColorScheme(R.color.title_color);

	}
	/**
	 * 按钮监听
	 * 
	 * @param v
	 */
	public void cardDataClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back://返回
			ActivityUtils.getScreenManager().popActivity(this);
			break;
		case R.id.card_data_onemore://制作新的优惠
			// MakeCardActivity is started without the shop or coupon ID.
			startActivity(new Intent(this,MakeCardActivity.class));
			break;
		}

	}
	


	@Override
	protected View createContentView() {
		return inflater.inflate(R.layout.activity_card_data, null);
	}

	@Override
	protected void initListeners() {
		refreshLayout.setOnRefreshListener(new CardDataRefreshListener(this));
		refreshLayout.setOnLoadListener(new CardDataLoadMoreListener(this));
	}

	@Override
	protected void initData() {
		ActivityUtils.getScreenManager().pushActivity(this);
		Intent intent = getIntent();
		// These keys must match the extras CardDetailsActivity puts in its intent: "shopID" and
		// "couponsID".
		shopId = intent.getStringExtra("shopID");
		couponId = intent.getStringExtra("couponsID");
		RequestParams params = new RequestParams();
		params.put("shopID", shopId);
		params.put("startPage", "1");
		// A page size of 1000 asks for up to 1000 records in this one request.
		params.put("pageSize", "1000");
		params.put("couponID", couponId);
		// When offline, no request is made and only the connect_error message appears.
		if (DCAppUtil.isNetworkAvailable(this)) {
			AsyncHttpUtils.post("http://app2.api.example/MyShop//coupon/pageQueryReceiveCoupon", params, new CardDataRequestCallback(this));
		} else {
			showToastRes(R.string.connect_error);
		}
	}
	
}
