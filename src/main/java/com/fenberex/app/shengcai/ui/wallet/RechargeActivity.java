/*
 * Reads the account from saved preferences, limits the amount field to two decimals through
 * RechargeAmountWatcher, and on confirm turns the amount into a signed pay request for
 * PayActivity. Parsing, order-number building, parameter filling and signing happen in that order
 * inside one click, and any failure stops before PayActivity starts.
 */
package com.fenberex.app.shengcai.ui.wallet;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.RSAUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds a signed pay URL from the entered amount and opens it in PayActivity.
 */
public class RechargeActivity extends DCBaseActivity {

	  EditText amountEdit;
	  /**
	   * Read once in initData from the accountID preference; empty when absent, and sent as is.
	   */
	  private String accountId;
	  private String prefsName = "saveUserInfo";
	  private SharedPreferences prefs = null;
	@Override
	protected void initViews(Bundle savedInstanceState) {
		amountEdit = (EditText) findView(R.id.recharge_money);
	}

	@Override
	protected View createLayoutView() {
		return inflater.inflate(R.layout.activity_recharge, null);
	}

	@Override
	protected void setListeners() {
		
	}

	@Override
	protected void initData() {
		ActivityUtils.getScreenManager().pushActivity(RechargeActivity.this);
		prefs = getSharedPreferences(prefsName, MODE_PRIVATE);
		accountId = prefs.getString("accountID", "");
		// The watcher is attached here, after initViews has set amountEdit.
		amountEdit.addTextChangedListener(new RechargeAmountWatcher(this));
		}
	
	public void rechargeClick(View v){
		switch(v.getId()){
		case R.id.tv_back:
			ActivityUtils.getScreenManager().popActivity(RechargeActivity.this);
			break;
		case R.id.recharge_sure:
			// Surrounding spaces are trimmed, so a blank field reaches the parse as an empty
			// string.
			String moneyStr = amountEdit.getText().toString().trim();
			float money;
			try {
				money = Float.parseFloat(moneyStr);
			} catch (NumberFormatException e) {
				// An empty amount, or one such as ".", is refused before anything is built.
				showToast("请输入金额");
				break;
			}

			// 参数
			Map<String, String> params = new HashMap<String, String>();
			// 订单号
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			
			// Stripping dashes, spaces and colons leaves fourteen digits in year, month, day,
			// hour, minute, second order.
			String dateStr = sdf.format(new Date());
			dateStr = dateStr.replace("-", "");
			dateStr = dateStr.replace(" ", "");
			dateStr = dateStr.replace(":", "");
			String tradeNumberStr = getSharedPreferences("saveUserInfo", MODE_PRIVATE).getString("name", "");
            // The trade number is the saved name followed by those digits, so two confirms by the
            // same user within the same second give the same number.
            tradeNumberStr = tradeNumberStr+dateStr;
			params.put("tradeNumber", tradeNumberStr);
			params.put("tradeName", "声财充值");
			// The amount is sent in whole hundredths, e.g. 12.5 becomes 1250.0 and 0.15 15.0;
			// String.valueOf keeps the ".0".
			money= Math.round(money*100);
			String hundredths = String.valueOf(money);
			Log.i("TAG", "midian-->"+hundredths);
			params.put("consumeAmount", hundredths);
			params.put("accountID", accountId);
			params.put("profitAmount", "0");
			params.put("appKey", "YOUR_APP_KEY");
			// 充值成功回调地址
			params.put("callbackURL",
					"https://api.example/MyShop/money/mePointCallBack");
			// 商品描述
			params.put("tradeDetail", "zenmlianggezifuchuan");
			// The whole map goes to RSAUtil.getSign and its result becomes the sign query value;
			// any exception there shows a retry toast and PayActivity is not started.
			try {
				String rechargeUrl = "https://pay.example/index.php/consume?sign="
				+ RSAUtil.getSign(params);
		          Log.i("TAG", "rechargeUrl-->"+rechargeUrl);
				Intent rechargeIntent = new Intent(RechargeActivity.this,PayActivity.class);
				rechargeIntent.putExtra("rechargeUrl", rechargeUrl);
				startActivity(rechargeIntent);
				} catch (Exception e) {
				e.printStackTrace();
				showToast("充值失败，请重试~");
			}
			break;
		}
	}
	
}
