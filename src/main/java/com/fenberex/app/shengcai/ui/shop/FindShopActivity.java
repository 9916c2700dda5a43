/*
 * Searches a merchant directory by city and keyword and lets the user start shop creation from a
 * result or by hand. initData takes the GPS position and the city from the intent. The search
 * button fills requestParams and starts FindShopRequestThread on this activity, and results reach
 * the list through the handler field. The create button opens CreateShopActivity with type "1" and
 * the same coordinates.
 */
package com.fenberex.app.shengcai.ui.shop;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.adapter.ShopAdapter;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.bean.dazhongdianping.BusinessInfo;
import com.fenberex.app.shengcai.util.ActivityUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查找店铺：在大众点评按城市和名称搜索商户，点选后去创建店铺；找不到时可手动创建
 */
public class FindShopActivity extends DCBaseActivity {
	Intent intent;
	List<BusinessInfo> businesses;
	/** 店铺位置（GPS坐标），传给创建店铺页面 */
	String latitude;
	String longitude;
	/** 大众点评商户搜索接口 */
	String searchUrl = "http://api.dianping.example/v1/business/find_businesses";
	String appKey = "YOUR_DIANPING_APP_KEY";
	String appSecret = "YOUR_DIANPING_APP_SECRET";
	/**
	 * Rebuilt on every search, holding only the city and the keyword.
	 */
	Map<String, String> requestParams;
	/** 搜索关键字 */
	String keyword;
	/**
	 * The Handler is created when the activity is constructed on the main thread, so it is bound
	 * to the main looper and a background thread can post results to it.
	 */
	Handler handler = new FindShopResultHandler(this);
	ShopAdapter adapter;
	ListView listView;

	private String city;
	private EditText keywordEdit;

	@Override
	protected View createContentView() {
		return inflater.inflate(R.layout.activity_find_shop, null);
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		((TextView) findViewById(R.id.shop_title_tv)).setText("查找店铺");
		keywordEdit = (EditText) findViewById(R.id.find_shop_keywordEt);
		listView = (ListView) findViewById(R.id.find_shop_listView);
	}

	@Override
	protected void setListeners() {
		listView.setOnItemClickListener(new FindShopItemClickListener(this));
	}

	@Override
	protected void initData() {
		ActivityUtils.getScreenManager().pushActivity(this);
		latitude = getIntent().getStringExtra("latitude");
		longitude = getIntent().getStringExtra("longitude");
		city = getIntent().getStringExtra("city");
	}

	public void shopClick(View view) {
		switch (view.getId()) {
		case R.id.tv_back:
			ActivityUtils.getScreenManager().popActivity(this);
			break;
		case R.id.find_shop_searchTv:
			// The keyword is trimmed, so a blank or spaces-only entry shows a prompt instead of
			// searching.
			keyword = keywordEdit.getText().toString().trim();
			if (keyword.length() == 0) {
				new AlertDialog.Builder(this).setTitle(R.string.dialog_msg_title).setMessage("请输入要查找的店铺名称")
						.setNegativeButton("知道了", new FindShopCancelListener(this)).show();
				return;
			}
			requestParams = new HashMap<String, String>();
			requestParams.put("city", city);
			requestParams.put("keyword", keyword);
			// The search runs on its own thread so the network call stays off the UI thread, as
			// Android requires.
			new FindShopRequestThread(this).start();
			break;
		case R.id.find_shop_createTv:
			// 手动创建：不带点评商户信息
			intent = new Intent(this, CreateShopActivity.class);
			// Type "1" is not "0", so CreateShopActivity leaves the name, address and phone fields
			// empty.
			intent.putExtra("type", "1");
			intent.putExtra("latitude", latitude);
			intent.putExtra("longitude", longitude);
			startActivity(intent);
			break;
		default:
			break;
		}
	}
}
