/*
 * Main "mine" page showing the saved account name and channel, the cache size, and the shop name
 * and door photo from the server. initData opens the saveUserInfo preferences and reads the user
 * id and name. ShopExistCallback, ClearCacheListener and LogoutListener read and write the
 * package-private fields directly, so initViews and initData must have run before those helpers
 * fire. mineClick routes each menu tap to another screen, a confirm dialog, or back.
 */
package com.fenberex.app.shengcai.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.fenberex.app.shengcai.util.DCAppUtil;
import com.fenberex.app.shengcai.util.DataCleanManager;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * 我的主页面
 * 
 */
public class MineActivity extends DCBaseActivity {
	private TextView accountView, channelView;
	private String userId;
	SharedPreferences prefs;
	DisplayImageOptions displayOptions;
	private String prefsName = "saveUserInfo";
	TextView shopNameView, cacheSizeView;
	ImageView doorPhotoView;
	String cacheSize, userName;
	/**
	 * Holds the last intent built from a tap; LogoutListener also stores its login intent here.
	 */
	Intent intent;

	@Override
	protected void initViews(Bundle savedInstanceState) {
		accountView = (TextView) findView(R.id.mine_account);
		shopNameView = (TextView) findView(R.id.mine_shop_name);
		channelView = (TextView) findView(R.id.mine_channel);
		doorPhotoView = (ImageView) findView(R.id.door_photo);
		cacheSizeView = (TextView) findView(R.id.mine_cache_size);
	}

	@Override
	protected View createContentView() {
		return inflater.inflate(R.layout.activity_mine, null);
	}

	@Override
	protected void initListeners() {
	}

	@Override
	protected void initData() {
		ActivityUtils.getScreenManager().pushActivity(this);
		prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		// Missing keys read as empty strings. With no saved login, the request sends an empty
		// userID and the account label is blank.
		userId = prefs.getString("userID", "");
		userName = prefs.getString("name", "");

		try {
			// If measuring throws, cacheSize keeps whatever it held, which is null on the first
			// run.
			cacheSize = DataCleanManager.getTotalCacheSize(this);
		} catch (Exception e) {
			e.printStackTrace();
			Log.i("TAG", "异常");
		}
		cacheSizeView.setText(cacheSize);

		RequestParams params = new RequestParams();
		params.put("userID", userId);
		// Shop info is requested only when a network is available; otherwise the shop name and
		// photo stay as the layout set them.
		if (DCAppUtil.isNetworkAvailable(this)) {

			// 获取商铺信息,通过userID
			AsyncHttpUtils.post("http://app2.api.example/MyShop//user/queryShopExist", params,
					new ShopExistCallback(this));

		}

		// 渠道
		String channel = prefs.getString("channel", "");
		accountView.setText(userName);
		channelView.setText(channel);

	}

	// 点击事件
	public void mineClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back: {
			ActivityUtils.getScreenManager().popActivity(this);
			break;
		}
		case R.id.mine_exit: {
			// Logout happens only after the user confirms; LogoutListener does the work.
			showConfirmDialog("提示", "确认退出", new LogoutListener(this));
			break;
		}
		case R.id.mine_message_setting: {
			intent = new Intent(MineActivity.this, MessageSettingActivity.class);
			startActivity(intent);
			break;
		}
		case R.id.mine_reset_password: {
			intent = new Intent(MineActivity.this, ReSetPasswordActivity.class);
			startActivity(intent);
			break;
		}
		case R.id.mine_problem: {
			intent = new Intent(MineActivity.this, ProblemActivity.class);
			startActivity(intent);
			break;
		}
		case R.id.mine_clear_cache: {
			// The prompt embeds the size last measured, either in initData or by the previous
			// clear.
			showConfirmDialog("清除缓存", "是否清除" + cacheSize + "缓存", new ClearCacheListener(
					this));
			break;
		}
		case R.id.mine_about_us: {
			intent = new Intent(MineActivity.this, AboutUsActivity.class);
			startActivity(intent);
			break;
		}
		}
	}
}
