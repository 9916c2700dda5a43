/*
 * Wallet page: on open it fetches the balance, the current month's income and expense totals, and
 * that month's cost records, each through its own callback class that writes back into the
 * package-private views. Picking another month through WalletDateSetListener updates yearMonth and
 * reruns the two monthly loads, while the balance is fetched only once. yearMonth is always the
 * year followed by a two-digit month, such as the year then 03.
 */
package com.fenberex.app.shengcai.ui.wallet;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.adapter.BillAdapter;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.fenberex.app.shengcai.util.DCAppUtil;
import com.fenberex.app.shengcai.widget.DatePickDialog;
import com.loopj.android.http.RequestParams;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WalletActivity extends DCBaseActivity {
	 private Intent rechargeIntent;
	 TextView expendText;
	 TextView incomeText;
	 TextView yearText;
	 TextView monthText;
	 private int month;
	 TextView balanceText;
	 TextView balanceHintText;
	 ListView billListView;
	 TextView emptyNoticeText;
	 FrameLayout fragmentContainer;
	 BillAdapter billAdapter;
	 private String year;
	 /**
	  * Shared with WalletDateSetListener, which overwrites it when the user picks a month.
	  */
	 String yearMonth;
	 private String prefsName = "saveUserInfo";
	 private SharedPreferences prefs = null;
	 private String userId;
	 
	/**
	 * Pads single digits, so 3 gives 03 and 12 stays 12, keeping yearMonth six characters for
	 * four-digit years.
	 */
	String padMonth(int m){
		if(m < 10){
			return "0" + m;
		}
		return m + "";
	}
	@Override
	protected void initViews(Bundle savedInstanceState) {
		expendText = (TextView) findView(R.id.wallet_expend);
		incomeText = (TextView) findView(R.id.wallet_income);
		yearText = (TextView) findViewById(R.id.wallet_year);
		monthText = (TextView) findView(R.id.wallet_month);
		balanceText = (TextView) findView(R.id.wallet_balance);
		balanceHintText = (TextView) findView(R.id.wallet_balance_tv);
		billListView = (ListView) findView(R.id.wallet_bill_listView);
		fragmentContainer = (FrameLayout) findView(R.id.wallet_fragment);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}
	
	  /**
	   * Posts userID and yearMonth for the month's income and expense; offline it shows the
	   * connection-error toast instead.
	   */
	  final void loadInOutSummary(String yearMonth){
		     if(DCAppUtil.isNetworkAvailable(this)){
			     RequestParams params = new RequestParams();
			     params.put("userID", userId);
			     params.put("date", yearMonth);
			     AsyncHttpUtils.post("http://api.example/MyShop//costRecord/queryInOrOut", params,
					new WalletInOutCallback(this));
		     }else{
		    	 showToastRes(R.string.connect_error);
		     }
	     }
	  
	  /**
	   * Asks for page 1 with a page size of 10000, so a month's records come in one reply; offline
	   * it returns without sending anything or showing a message.
	   */
	  public void loadCostRecords(String yearMonth){

		  RequestParams params = new RequestParams();
		  params.put("userID", userId);
		  params.put("date",yearMonth);
		  params.put("startPage", "1");
		  params.put("pageSize", "10000");
		  if (DCAppUtil
				.isNetworkAvailable(WalletActivity.this)) {
			AsyncHttpUtils.post(
					"http://api.example/MyShop//costRecord/pageQueryCostRecord",params ,
					new WalletRecordHandler(WalletActivity.this));
		  }
}
	@Override
	protected View createLayoutView() {
		return inflater.inflate(R.layout.activity_wallet, null);
	}
	@Override
	protected void setListeners() {
		
	}
	@Override
	protected void initData() {
		ActivityUtils.getScreenManager().pushActivity(WalletActivity.this);
		prefs = getSharedPreferences(prefsName, MODE_PRIVATE);
		// An empty userID is used when the preference is missing.
		userId = prefs.getString("userID", "");
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        String date = sdf.format(new Date());
        // The yyyy-MM string splits into the year and an already padded month, e.g. 07; month is
        // parsed to an int and padded again for yearMonth.
        String arr [] = date.split("-");
        year = arr[0];
		month = Integer.parseInt(arr[1]);
		yearText.setText(year);
		monthText.setText(arr[1]);
		yearMonth = year + padMonth(month);
		loadInOutSummary(yearMonth);
		loadCostRecords(yearMonth);
		// The balance is loaded once here; month changes do not reload it.
		RequestParams params = new RequestParams();
		params.put("userID", userId);
		if(DCAppUtil.isNetworkAvailable(this)){
			AsyncHttpUtils.post("http://api.example/MyShop//user/queryBaseData",
					params, new WalletBaseDataCallback(this));
		}else{
			showToastRes(R.string.connect_error);
		}
	}
	
	public void walletClick(View v){
		switch(v.getId()){
		case R.id.tv_back:
			ActivityUtils.getScreenManager().popActivity(
					WalletActivity.this);
			break;
		case R.id.wallet_recharge:
			rechargeIntent = new Intent(WalletActivity.this,RechargeActivity.class);
			startActivity(rechargeIntent);
		break;
		case R.id.wallet_select_month_ll:
			// The picker opens on today's date, not the month last chosen; Calendar.MONTH is
			// zero-based, matching the +1 in WalletDateSetListener.
			Calendar c = Calendar.getInstance();
			DatePickDialog datePicker = new DatePickDialog(WalletActivity.this,
					0, new WalletDateSetListener(this), c.get(Calendar.YEAR),
					c.get(Calendar.MONTH), c.get(Calendar.DATE), false);
			datePicker.show();
			break;
		}
	}
}
