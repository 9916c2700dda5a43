/*
 * Lets the user choose between the guanming and weibiao ad types and hear a sample of each.
 * initView reads userID from saved preferences and creates one SoundMediaPlayer that both previews
 * share. initData posts that ID to the type-select endpoint with TypeChooseResponseHandler as the
 * receiver. guanmingUrl and weibiaoUrl start null, and their preview buttons start nothing until
 * these fields are set.
 */
package com.fenberex.app.shengcai.ui.advertise;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.fenberex.app.shengcai.util.soundrecord.SoundMediaPlayer;
import com.loopj.android.http.RequestParams;

public class TypeChooseActivity extends DCBaseActivity{
	TextView guanmingContentText;
	TextView weibiaoContentText;
	private TextView guanmingTimeText;
	private TextView weibiaoTimeText;
	private ImageView guanmingTryImage;
	private ImageView weibiaoTryImage;
	private Intent intent;
	private SharedPreferences prefs = null;
	private String PREFS_NAME = "saveUserInfo";
	private String userId;
	String guanmingUrl;
	String weibiaoUrl;
	private SoundMediaPlayer player = null;
	
	@Override
	protected void initView(Bundle savedInstanceState) {
		guanmingContentText = (TextView)findView(R.id.type_guanming_con_text);
		weibiaoContentText = (TextView)findView(R.id.type_weibiao_con_text);
		guanmingTimeText = (TextView)findView(R.id.type_guanming_time_text);
		weibiaoTimeText = (TextView)findView(R.id.type_weibiao_time_text);
		guanmingTryImage = (ImageView)findView(R.id.type_guanming_try_text);
		weibiaoTryImage = (ImageView)findView(R.id.type_weibiao_try_text);
		//获取UserInfo
		prefs = getSharedPreferences(PREFS_NAME,MODE_PRIVATE);
		// An absent userID gives an empty string, and initData still sends it.
		userId = prefs.getString("userID","");
		player = new SoundMediaPlayer(TypeChooseActivity.this);
	}
	
	/**
	 * 控件点击事件
	 * @param view
	 */
	public void chooseClick(View view){
		switch(view.getId()){
		case R.id.typechoose_back_txt://返回
			ActivityUtils.getScreenManager().popActivity(this);
			break;
		case R.id.type_guanming_choose_text:
			// Choosing a type opens that type's editor and then pops this screen from the screen
			// manager.
			intent = new Intent(TypeChooseActivity.this, AdGuanmingActivity.class);
			startActivity(intent);
			ActivityUtils.getScreenManager().popActivity(this);
			break;
		case R.id.type_weibiao_choose_text:
			intent = new Intent(TypeChooseActivity.this, AddWeibiaoActivity.class);
			startActivity(intent);
			ActivityUtils.getScreenManager().popActivity(this);
			break;
		case R.id.type_guanming_try_text:
			// The shared player is first given this row's time text and icon, because one player
			// serves both rows.
			player.resetViews(guanmingTimeText, guanmingTryImage);
			// If anything is playing, the press stops it and shows the play icon. Otherwise the
			// sample starts only when its URL has been set.
			if(player.isPlay()){
				guanmingTryImage.setImageDrawable(getResources().getDrawable(R.mipmap.pic_play_record));
				player.stop();
			}else{
				if(guanmingUrl != null){
					guanmingTryImage.setImageDrawable(getResources().getDrawable(R.mipmap.pic_play_stop));
					guanmingTimeText.setVisibility(View.VISIBLE);
					player.play(guanmingUrl);
				}
			}
			break;
		case R.id.type_weibiao_try_text:
			// Same flow as the guanming row, using the weibiao views and URL.
			player.resetViews(weibiaoTimeText, weibiaoTryImage);
			if(player.isPlay()){
				weibiaoTryImage.setImageDrawable(getResources().getDrawable(R.mipmap.pic_play_record));
				player.stop();
			}else{
				if(weibiaoUrl != null){
					weibiaoTryImage.setImageDrawable(getResources().getDrawable(R.mipmap.pic_play_stop));
					weibiaoTimeText.setVisibility(View.VISIBLE);
					player.play(weibiaoUrl);
				}
			}
			break;
		}
	}
	@Override
	protected View createContentView() {
		return inflater.inflate(R.layout.activity_type_choose,null);
	}

	@Override
	protected void bindListeners() {
		
	}

	@Override
	protected void initData() {
		ActivityUtils.getScreenManager().pushActivity(this);
		RequestParams params = new RequestParams();
		params.put("userID", userId);
		AsyncHttpUtils.post("http://app2.shop.example/MyShop//radio/typeSelect",
				params, new TypeChooseResponseHandler(this));
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the shared preview player when the screen is destroyed.
		player.stop();
	}

}
