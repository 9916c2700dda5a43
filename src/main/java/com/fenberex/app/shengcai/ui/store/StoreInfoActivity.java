/*
 * Shows the user's stores in a swipe-menu list and has a button that opens AddStoreActivity. The
 * list is requested from AdApi.loadStores in onResume, so it is fetched again each time the screen
 * returns to the foreground, including after a store is added. LoadStoreCallback receives the
 * result. StoreMenuCreator builds the swipe menus, and MenuItemClickListener handles taps on them.
 */
package com.fenberex.app.shengcai.ui.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.api.AdApi;
import com.fenberex.app.shengcai.base.BaseActivity;
import com.fenberex.app.shengcai.domain.store.StoreInfo;
import com.fenberex.app.shengcai.ui.store.adapter.StoreAdapter;
import com.fenberex.app.shengcai.widget.swipelistview.SwipeMenuCreator;
import com.fenberex.app.shengcai.widget.swipelistview.SwipeMenuListView;
import com.welberix.app.dc.util.ActivityLauncher;

import java.util.ArrayList;
import java.util.List;

public class StoreInfoActivity extends BaseActivity implements View.OnClickListener{
	StoreAdapter adapter;
	List<StoreInfo> storeList;
	TextView hintView;
	int deletePosition;

	private SwipeMenuCreator menuCreator;
	SwipeMenuListView listView;
	private TextView addButton;

	private void initTitleBar() {
		titleBar.setLogo(getResources().getDrawable(R.drawable.title_bar_back_selector));
		titleBar.setTitleText("店铺管理");
		titleBar.setTitleTextSize(18);
		titleBar.setTitleGravity(Gravity.CENTER,Gravity.CENTER);
	}



	@Override
	protected void initViews(Bundle savedInstanceState) {
		initTitleBar();
		listView = (SwipeMenuListView) findViewById(R.id.store_main_storeinfoLv);
		addButton = (TextView) findViewById(R.id.store_main_addistoreTv);
		hintView = (TextView) findViewById(R.id.store_main_hintTv);
		menuCreator = new StoreMenuCreator(this);
		listView.setMenuCreator(menuCreator);
	}

	@Override
	protected View createContentView() {
		return layoutInflater.inflate(R.layout.store_main_activity, null);
	}

	@Override
	protected void bindListeners() {
		addButton.setOnClickListener(this);
		// MenuItemClickListener is given this activity so that it can act on it when a swipe-menu
		// item is tapped.
		listView.setOnMenuItemClickListener(new MenuItemClickListener(this));
	}

	@Override
	protected void initData() {
		storeList = new ArrayList<StoreInfo>();
	}
	public void loadStoreList(){
		// The loading indicator is shown before the request starts; the user id comes from
		// saveUserInfo and falls back to "0".
		showLoading();
		SharedPreferences sp = getSharedPreferences("saveUserInfo", Context.MODE_PRIVATE);
		AdApi.loadStores(this, 
				sp.getString("userID", "0"), new LoadStoreCallback(this, 0));
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.store_main_addistoreTv:
			// Opens the add screen without asking for a result; the list is refreshed by onResume
			// when this screen comes back.
			ActivityLauncher.start(StoreInfoActivity.this, AddStoreActivity.class);
			break;
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Loading here instead of in initData means the list is requested again whenever the
		// activity resumes, such as after returning from AddStoreActivity.
		loadStoreList();
	}
}
