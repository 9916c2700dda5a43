/*
 * Screen where the user types an advertising text, plays it or three sample texts aloud through
 * TTS, and then submits it or goes on to recharging. initViews binds the views and creates the TTS
 * helper. initData then stores order "3" and queries whether the user's shop exists. Both submit
 * actions require a non-null shopId; while it is null, each preview click re-sends the shop query.
 */
package com.fenberex.app.shengcai.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.tts.TtsPlayerHelper;
import com.fenberex.app.shengcai.ui.wallet.RechargeActivity;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.fenberex.app.shengcai.util.DCAppUtil;
import com.loopj.android.http.RequestParams;
import com.sinovoice.hcicloudsdk.android.tts.player.TTSPlayer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入标题界面
 */
public class EnterTitleActivity extends DCBaseActivity {
	
	
	EditText wordEdit;
	TextView wordOne;
	TextView wordTwo;
	TextView wordThree;
	private TextView timeOne;
	private TextView timeTwo;
	private TextView timeThree;
	
	TextView countNum;
	ImageView tryOne;
	ImageView tryTwo;
	ImageView tryThree;
	Button completeButton;
	Intent intent;
	/**
	 * Defaults to false, so submission is allowed unless something sets it.
	 */
	boolean hasSensitiveWords;
	private Button rightNowButton;
	SharedPreferences.Editor prefsEditor;
	/**
	 * Null means the shop is not yet known; it gates both submit buttons and the re-query on
	 * preview.
	 */
	String shopId;
	private String userId;
	private TtsPlayerHelper ttsHelper = null;
	private SharedPreferences prefs;
	private String prefsName = "saveUserInfo";
	/**
	 * When the shop is known, it first enables the right-now button and shows the complete button.
	 * If speech is already playing, a click on any row stops it and resets all three rows rather
	 * than switching rows; otherwise the clicked row shows its time and stop icon and speaks its
	 * own text.
	 */
	private void startPlayback(TextView wordView,TextView timeView,ImageView playButton) {
		if(!(shopId == null)){
			rightNowButton.setBackgroundColor(getResources().getColor(R.color.title_color));
			completeButton.setVisibility(View.VISIBLE);
			rightNowButton.setClickable(true);
		}
		ttsHelper.resetViews(timeView,playButton);
		if (ttsHelper.isPlaying()) {
			ttsHelper.stopPlayback();
			timeOne.setVisibility(View.INVISIBLE);
			tryOne.setImageResource(R.mipmap.pic_play_record);
			timeTwo.setVisibility(View.INVISIBLE);
			tryTwo.setImageResource(R.mipmap.pic_play_record);
			timeThree.setVisibility(View.INVISIBLE);
			tryThree.setImageResource(R.mipmap.pic_play_record);
		} else {
			timeView.setVisibility(View.VISIBLE);
			playButton.setImageDrawable(getResources().getDrawable(R.mipmap.pic_play_stop));
			ttsHelper.speak(wordView.getText().toString(),timeView,playButton);
		}
	}
	
	/** 
	 * 处理界面上的点击事件
	 */
	public void addTitleClick(View view){
		switch (view.getId()) {
		case R.id.enter_main_layout:
			// The outer layout toggles the soft keyboard, while the content area below only hides
			// it.
			InputMethodManager imM = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imM.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			break;
		case R.id.enter_title_content_ll:
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			break;
		case R.id.enter_tryone_txt:
			if (shopId == null) {
				queryShopExist();
			}
			// The button is disabled and a message whose what value equals the row number (1 to 3)
			// is posted to handler after 500 ms.
			startPlayback(wordOne,timeOne,tryOne);
			tryOne.setClickable(false);
			handler.sendEmptyMessageDelayed(1, 500);
			break;
		case R.id.enter_trytwo_txt:
			if (shopId == null) {
				queryShopExist();
			} 
			startPlayback(wordTwo,timeTwo,tryTwo);
			tryTwo.setClickable(false);
			handler.sendEmptyMessageDelayed(2, 500);
			break;
		case R.id.enter_trythree_txt:
			if (shopId == null) {
				queryShopExist();
			} 
			startPlayback(wordThree,timeThree,tryThree);
			tryThree.setClickable(false);
			handler.sendEmptyMessageDelayed(3, 500);
			break;
		//完成
		case R.id.enter_title_complete_tv:
			if(!(shopId == null)){
				// Order "1" is committed before validation, so it is stored even when the text is
				// rejected.
				prefsEditor.putString("order","1");
				prefsEditor.commit();
				if (!wordEdit.getText().toString().equals("") && !hasSensitiveWords) {
					RequestParams params = new RequestParams();
					params.put("shopID", shopId);
					// The request is sent with radioType "3" and sloganType "0", and its response
					// goes to AddShopHandler.
					params.put("radioType", "3"); 
					params.put("text", wordEdit.getText().toString());
					params.put("sloganType", "0");
					if (DCAppUtil.isNetworkAvailable(this)) {		
						AsyncHttpUtils.post("http://app2.example/MyShop//radio/addSloganAndRadio", params, new AddShopHandler(this));
					} else {
						showToast("网络请求失败！");
					}
				} else {
					// Here the sensitive-word message takes priority; the right-now branch checks
					// for empty text first.
					if (hasSensitiveWords) {
						showToast("输入的文本有敏感词汇，请重新输入");
					} else if (wordEdit.getText().toString().equals("")) {
						showToast("广告文本不能为空哦");
					}
				}
			}else{
				showToast("当前网络差，请稍后在试哦");
			}	
			break;
		case R.id.enter_title_rightnow:
			if(!(shopId == null)){
				prefsEditor.putString("order","1");
				if (!wordEdit.getText().toString().equals("") && !hasSensitiveWords) {
					// The text is saved locally under "enterTitle" and is not sent to the server
					// on this path.
					prefsEditor.putString("enterTitle", wordEdit.getText().toString());
					intent = new Intent(this,RechargeActivity.class);
					startActivity(intent);
				} else {
					if (wordEdit.getText().toString().isEmpty()) {
						showToast("广告文本不能为空哦");
					} else if (hasSensitiveWords) {
						showToast("输入的文本有敏感词汇，请重新输入");
					}
				}
				// Commits whichever values were put, including order "1" when validation fails.
				prefsEditor.commit();
			}else{
				showToast("当前网络差，请稍后在试哦");
			}
			break;
		default:
			break;
		}
	}
	
	
	@Override
	protected View createView() {
		return inflater.inflate(R.layout.activity_enter_title,null);
	}
	@Override
	protected void initListeners() {
	}
	
	@Override
	protected void initData() {
		//把当前的activity实例放入栈中
		ActivityUtils.getScreenManager().pushActivity(this);
		// userId must be read before queryShopExist, because it is the request's only parameter;
		// it defaults to an empty string.
		prefs = this.getSharedPreferences( prefsName, Context.MODE_PRIVATE);
		userId = prefs.getString("userID", "");
		prefsEditor = prefs.edit();
		prefsEditor.putString("order","3");
		prefsEditor.commit();
		queryShopExist();
		wordEdit.setOnFocusChangeListener(new TitleFocusListener(this));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Guarded so the screen can be destroyed safely even if the helper was never created.
		if (ttsHelper != null) {
			ttsHelper.release();
		}
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		wordEdit = (EditText) findView(R.id.enter_word_ed);
		wordOne = (TextView) findView(R.id.enter_wordone_txt);
		wordTwo = (TextView) findView(R.id.enter_wordtwo_txt);
		wordThree = (TextView) findView(R.id.enter_wordthree_txt);
		timeOne = (TextView) findView(R.id.enter_timeone_txt);
		timeTwo = (TextView) findView(R.id.enter_timetwo_txt);
		timeThree = (TextView) findView(R.id.enter_timethree_txt);
		countNum = (TextView) findViewById(R.id.enter_count_num_txt);
		completeButton = (Button) findView(R.id.enter_title_complete_tv);
		tryOne = (ImageView) findView(R.id.enter_tryone_txt);
		tryTwo = (ImageView) findView(R.id.enter_trytwo_txt);
		tryThree = (ImageView) findView(R.id.enter_trythree_txt);
		// startPlayback depends on this helper, so initViews must run before any preview click.
		ttsHelper = new TtsPlayerHelper(this, new TTSPlayer());
		rightNowButton = (Button) findView(R.id.enter_title_rightnow);
		wordEdit.addTextChangedListener(new TitleTextWatcher(this));
	}
	
	
	Handler handler = new EnterTitleHandler(this);
	
	/** 
	 * 去掉字母和汉字以外的字符
	 * @param str 原始字符串
	 * @return 过滤完成后的字符串
	 */
	public static String stripNonText(String str) {  
	      // Keeps only ASCII letters and CJK characters from U+4E00 to U+9FA5; for example, "Hi,
	      // 你好!123" becomes "Hi你好".
	      String regEx = "[^a-zA-Z\u4E00-\u9FA5]";  
	      Pattern p = Pattern.compile(regEx);  
	      Matcher m = p.matcher(str);
	      return m.replaceAll("").trim();
	}

	/** 
	 * 查询当前用户的店铺是否存在
	 */
	private void queryShopExist(){
		// When offline, only a toast is shown and no request is sent; otherwise the response goes
		// to ShopIdHandler.
		RequestParams params = new RequestParams();
		params.put("userID",userId);
		if (DCAppUtil.isNetworkAvailable(this)) {		
			AsyncHttpUtils.post("http://app2.example/MyShop//user/queryShopExist", params, new ShopIdHandler(this));
		} else {
			showToast("网络请求失败！");
		}
			
	}

}
