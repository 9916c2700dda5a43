/*
 * Shows one bill read from the starting intent's describe, wealthCurrency and createTime extras,
 * with the validity text cleared, the time label set to creation time and the pay button hidden.
 */
package com.fenberex.app.shengcai.ui.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.util.ActivityUtils;

public class BillDetailsActivity extends DCBaseActivity {

	private TextView isValidText,describeText,wealthText,timeTypeText,createTimeText;
	private Button payButton;
	
	@Override
	protected void initViews(Bundle savedInstanceState) {
		isValidText = (TextView) findView(R.id.bill_isValid_tv);
		describeText = (TextView) findView(R.id.bill_describe_tv);
		wealthText = (TextView) findView(R.id.bill_wealth_tv);
		timeTypeText = (TextView) findView(R.id.time_type_tv);
		createTimeText = (TextView) findView(R.id.bill_createTime_tv);
		payButton = (Button) findView(R.id.bill_pay_btn);
	}
	
	/**
	 * Only the back view is handled; it pops this page from the screen manager that initData
	 * pushed it onto.
	 */
	public void billDetailsClick(View v){
		switch(v.getId()){
		case R.id.tv_back:
			ActivityUtils.getScreenManager().popActivity(BillDetailsActivity.this);
			break;
		}
	}
	@Override
	protected View createLayoutView() {
         return inflater.inflate(R.layout.activity_bill_details, null);
	}

	@Override
	protected void setListeners() {
		
	}

	@Override
	protected void initData() {
		ActivityUtils.getScreenManager().pushActivity(BillDetailsActivity.this);
		String describe = getIntent().getStringExtra("describe");
		String wealth = getIntent().getStringExtra("wealthCurrency");
		String time = getIntent().getStringExtra("createTime");
		// These fields come from initViews, which must have run first or these calls hit null
		// views.
		isValidText.setText("");
		timeTypeText.setText("创建时间");
		payButton.setVisibility(View.GONE);
		describeText.setText(describe);
		// A missing wealthCurrency extra shows as null followed by the currency suffix.
		wealthText.setText(wealth+"财币");
		createTimeText.setText(time);
	}

}
