/*
 * The step before the channel application. It shows the fan count, which initData fetches with the
 * saved userID, and requires the agreement to be ticked before ChannelWriteActivity opens. The
 * agreed flag can be toggled by tapping the agree text, or set from the result of
 * AgreeRuleActivity, which is started with the current flag. The agree text's background is
 * changed along with the flag each time. This activity is the single click listener for all four
 * views and tells them apart by id.
 */
package com.fenberex.app.shengcai.ui.channel;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.fenberex.app.shengcai.util.DCAppUtil;
import com.fenberex.app.shengcai.view.RiseNumberTextView;
import com.loopj.android.http.RequestParams;

/**
 * 开通群发频道页面
 */
public class OpenChannelActivity extends DCBaseActivity implements
		View.OnClickListener {
	private TextView backText;
	private TextView agreeText, agreeContentText;
	private String userId;
	RiseNumberTextView fansNumberView;
	private Button openButton;
	private Intent intent;
	/**
	 * The flag starts false, so the open button only shows a toast until the agreement is ticked
	 * here or returned as accepted.
	 */
	private boolean agreed = false;
	private boolean openChannelResult = false;
	private String prefsName = "saveUserInfo";// 配置名称
	private SharedPreferences prefs = null;

	@Override
	protected View createContentView() {
		return inflater.inflate(R.layout.activity_open_channel, null);
	}

	@Override
	protected void initListener() {
		openButton.setOnClickListener(this);
		backText.setOnClickListener(this);
		agreeText.setOnClickListener(this);
		agreeContentText.setOnClickListener(this);
	}

	@Override
	protected void initView(Bundle bundle) {
		openButton = (Button) findView(R.id.openChannel_open_applay);
		backText = (TextView) findView(R.id.openChannel_back_txt);
		agreeText = (TextView) findView(R.id.openChannel_agree_txt);
		fansNumberView = (RiseNumberTextView) findViewById(R.id.openChannel_number_fans);
		agreeContentText = (TextView) findView(R.id.openChannel_agree_content);
		prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		// userId is read here because initData sends it, so initView must run first.
		userId = prefs.getString("userID", "");
	}

	@Override
	protected void initData() {
		ActivityUtils.getScreenManager().pushActivity(this);
		RequestParams params = new RequestParams();
		params.put("userID", userId);
		if (DCAppUtil.isNetworkAvailable(this)) {
			AsyncHttpUtils.post(
					"http://app.example/MyShop//user/queryCollectedSum",
					params, new CollectSumResponseHandler(
							OpenChannelActivity.this));
		} else {
			// Offline use shows a toast, and the fan count is not requested.
			showToast(R.string.connect_error);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.openChannel_back_txt:
			ActivityUtils.getScreenManager().popActivity(this);
			break;
		case R.id.openChannel_open_applay:
			// 先判断协议是否已经同意

			if (agreed) {
				intent = new Intent(this, ChannelWriteActivity.class);
				startActivity(intent);
			} else {
				showToast("先去同意协议才可以开通！");
			}
			break;
		case R.id.openChannel_agree_content:
			intent = new Intent(this, AgreeRuleActivity.class);
			intent.putExtra("openisAgree", agreed);
			// Request code 0 is the one that onActivityResult matches.
			startActivityForResult(intent, 0);
			break;
		case R.id.openChannel_agree_txt:
			// 单击同意复选框的效果，加入复选框使用逻辑判断
			if (agreed) {
				agreeText.setBackground(getResources().getDrawable(
						R.mipmap.open_channel_no));
				agreed = false;
			} else {
				agreeText.setBackground(getResources().getDrawable(
						R.mipmap.open_channel_agree));
				agreed = true;
			}
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 0 is handled. That value equals Activity.RESULT_CANCELED, so the
		// agreement screen has to return that code along with its extras.
		if (requestCode == 0 && resultCode == 0) {
			openChannelResult = data.getBooleanExtra("openChannel", false);
			// getBoolean gives false when "isAgree" is absent, which leaves the agreement
			// unticked. The background is then set to match the returned flag.
			agreed = data.getExtras().getBoolean("isAgree");
			if (agreed) {
				agreeText.setBackground(getResources().getDrawable(
						R.mipmap.open_channel_agree));
			} else {
				agreeText.setBackground(getResources().getDrawable(
						R.mipmap.open_channel_no));
			}

		}
	}
}
