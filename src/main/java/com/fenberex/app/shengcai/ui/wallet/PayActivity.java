/*
 * Opens the signed recharge URL from RechargeActivity in a WebView and decides where the home-back
 * tap goes. If a saved slogan is pending under enterTitle, that tap posts it with
 * RechargePayCallback, which returns home on success; with no slogan it goes home at once.
 */
package com.fenberex.app.shengcai.ui.wallet;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.ui.HomeActivity;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.fenberex.app.shengcai.util.DCAppUtil;
import com.loopj.android.http.RequestParams;

public class PayActivity extends DCBaseActivity{
     private WebView webView;
     TextView homeBackText;
     private SharedPreferences prefs;
     private String prefsName = "saveUserInfo";
     /**
      * Kept as a field so RechargePayCallback can clear enterTitle through it after a successful
      * post.
      */
     SharedPreferences.Editor prefsEditor; 
	@Override
	protected void initViews(Bundle savedInstanceState) {
		webView = (WebView) findView(R.id.problem_webView);
		homeBackText = (TextView)findView(R.id.tv_home_back);
		
	}
	@Override
	protected View createLayoutView() {
		return inflater.inflate(R.layout.activity_pay, null);
	}
	@Override
	protected void setListeners() {
		
	}
	@Override
	protected void initData() {
		ActivityUtils.getScreenManager().pushActivity(PayActivity.this);
		prefs = getSharedPreferences(prefsName, MODE_PRIVATE);
		prefsEditor = prefs.edit();
		 String rechargeUrl= getIntent().getStringExtra("rechargeUrl");
		 WebSettings ws= webView.getSettings();
		 // JavaScript is on for the pay page; password saving, form saving and zoom are off.
		 ws.setSavePassword(false);
		 ws.setSaveFormData(false);
		 ws.setJavaScriptEnabled(true);
		 ws.setSupportZoom(false);
		 webView.loadUrl(rechargeUrl);
		 
	}
	
	public void payClick(View v){
	switch(v.getId()){
	case R.id.tv_home_back:
		    prefs = getSharedPreferences(prefsName, MODE_PRIVATE);
			String slogan= prefs.getString("enterTitle", "");
			String shopID= prefs.getString("shopID", "");
			// An empty or absent enterTitle takes the else branch; shopID is sent as an empty
			// string when missing.
			if(!slogan.equals("")){
				RequestParams params = new RequestParams();
				params.put("shopID", shopID);
				params.put("radioType", "3");
				params.put("text", slogan);
				params.put("sloganType", "0");
				if(DCAppUtil.isNetworkAvailable(PayActivity.this)){
					AsyncHttpUtils.post("http://api.example/MyShop//radio/addSloganAndRadio",params ,new RechargePayCallback(PayActivity.this) );
				}else{
					// Offline, only a toast appears and the page stays open.
					showToast("网络请求失败！");
				}
			 }
			else{
				 // The home page is started before this one is popped from the screen manager.
				 Intent homeIntent = new Intent(PayActivity.this,HomeActivity.class);
				 startActivity(homeIntent);
				 ActivityUtils.getScreenManager().popActivity(PayActivity.this);
			}
			
	break;
		}
	}
	
}
