/*
 * Collects the channel application form, checks it locally and posts it to the apply endpoint. The
 * apply click checks the number, host intro, host name, channel name and channel intro in turn. If
 * keywords were typed, checkKeywords splits them on commas and submits only when the tag limits
 * hold. Each failure shows a tip dialog that DismissDialogListener closes. A rejection reason
 * passed in the "cause" extra is shown with every '#' turned into a line break. A touch-down
 * outside the focused EditText hides the soft keyboard.
 */
package com.fenberex.app.shengcai.ui.channel;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.loopj.android.http.RequestParams;

public class ChannelWriteActivity extends DCBaseActivity {
	Intent intent;
	/**
	 * Null means no rejection is shown, and the reason panel is hidden.
	 */
	String reason;
	private SharedPreferences prefs;
	private EditText channelNameEdit, keyWordEdit, hostNameEdit,
			channelIntroEdit, hostIntroEdit, channelNumberEdit;
	Button applyButton;
	private String shopId;
	private String prefsName = "saveUserInfo";
	private LinearLayout reasonLayout;
	private TextView reasonText;
	private Toast toast = null;

	@Override
	protected View createContentView() {
		return inflater.inflate(R.layout.activity_channel_write, null);
	}

	/**
	 * 关键字检测
	 */
	private void checkKeywords(String string) {
		// String.split drops trailing empty strings, so "a,b,," gives 2 tags. "a,,b" gives 3 tags,
		// and the empty middle one passes the length test. "news,music" gives 2 tags of 8 or fewer
		// characters, so it is submitted.
		String[] arr = string.split(",");
		if (arr.length > 5) {
			showTipDialog("提示",
					"频道关键字单个关键字标签最长是8，关键词最多由5个关键字标签组成（可为空）",
					new DismissDialogListener(this));
		} else {
			// The loop stops at the first tag over 8 characters, so at most one dialog is shown
			// and submitApply is not reached.
			boolean valid = true;
			for (int i = 0; i < arr.length; i++) {
				if (arr[i].length() > 8) {
					valid = false;
					showTipDialog("提示",
							"频道关键字单个关键字标签最长是8，关键词最多由5个关键字标签组成（可为空）",
							new DismissDialogListener(this));
					break;
				}
			}
			if (valid) {
				submitApply();
			}
		}
	}

	private void submitApply() {
		// shopID is read at submit time rather than in initView. Every field is sent as typed,
		// without trimming.
		shopId = prefs.getString("shopID", "");
		RequestParams params = new RequestParams();
		params.put("shopID", shopId);
		params.put("channelNumber", channelNumberEdit.getText().toString());
		params.put("nickname", hostNameEdit.getText().toString());
		params.put("channelName", channelNameEdit.getText().toString());
		params.put("channelIntroduction", channelIntroEdit.getText().toString());
		params.put("chiefAnnouncerIntr", hostIntroEdit.getText().toString());
		params.put("channelKeyWords", keyWordEdit.getText().toString());
		// The response handler gets this activity. RechargeDialogListener later starts the
		// recharge screen from that activity.
		AsyncHttpUtils.post(
				"http://app.example/MyShop//channel/applyMicroChannel",
				params, new WriteSubmitResponseHandler(ChannelWriteActivity.this));
	}

	@Override
	protected void initView(Bundle bundle) {
		channelNameEdit = (EditText) findView(R.id.channelwr_channel_name_ed);
		keyWordEdit = (EditText) findView(R.id.channelwr_key_ed);
		hostNameEdit = (EditText) findView(R.id.channelwr_zhubo_ed);
		channelIntroEdit = (EditText) findView(R.id.channelwr_channel_introduce_ed);
		hostIntroEdit = (EditText) findView(R.id.channelwr_zhubo_introduce_ed);
		channelNumberEdit = (EditText) findView(R.id.channelwr_channel_number);
		applyButton = (Button) findView(R.id.channelwr_applay_txt);

		reasonLayout = (LinearLayout) findView(R.id.channel_reason_layout);
		reasonText = (TextView) findView(R.id.channel_reason_txt);
		prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		// This stores the channel name field's text as it is when initView runs.
		editor.putString("channelName", channelNameEdit.getText().toString());// 频道名称
		editor.commit();
		intent = getIntent();
		reason = intent.getStringExtra("cause");
		if (reason == null) {
			reasonLayout.setVisibility(View.GONE);
		} else {
			// '#' is not a regex metacharacter, so each '#' becomes a newline; for example, "a#b"
			// shows as two lines. The dialog shows only the text before the first '#'.
			reasonText.setText(reason.replaceAll("#", "\n"));
			reasonLayout.setVisibility(View.VISIBLE);
			String[] cause = reason.split("#");
			showTipDialog("群发频道未通过", cause[0], new DismissDialogListener(this));
		}
	}

	@Override
	protected void initListener() {

	}

	/**
	 * 判断用户是否点击了edit以外的地方
	 */
	public boolean isTouchOutsideEdit(View v, MotionEvent event) {
		// Returns true only when v is an EditText and the touch lies outside its window bounds.
		// The test is strict, so a touch exactly on an edge counts as outside and hides the
		// keyboard.
		boolean result = false;
		if (v != null && (v instanceof EditText)) {
			int[] leftTop = { 0, 0 };
			v.getLocationInWindow(leftTop);
			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			// 如果触摸点在过滤控件外，则需要隐藏输入法
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
				// left<x<right
				// top<y<bottom
				// 触摸点在过滤控件区域内，则不需要隐藏输入法
				result = false;
			} else {
				result = true;
				// 如果点击了普通控件，则需要隐藏输入法
			}
		}
		return result;
	}

	/**
	 * 监听到用户触摸事件后，隐藏输入法
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			// 其实这段代码只是获得了目前正处于焦点的控件（EditText），然后调用其中的方法。
			View v = getCurrentFocus();
			// getCurrentFocus can return null. isTouchOutsideEdit then returns false, so
			// getWindowToken is never reached on null.
			if (isTouchOutsideEdit(v, ev)) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
			}
			return super.dispatchTouchEvent(ev);
		}
		// Events other than touch-down go straight to the window, and fall back to onTouchEvent
		// when no view consumes them.
		if (getWindow().superDispatchTouchEvent(ev)) {
			return true;
		}
		return onTouchEvent(ev);
	}

	@Override
	protected void initData() {
		// The screen manager pop on the back button relies on this push.
		ActivityUtils.getScreenManager().pushActivity(this);
	}

	public void writeClick(View view) {
		switch (view.getId()) {
		// 我要开通群发频道界面的返回按钮功能
		case R.id.channelwr_back_txt:
			ActivityUtils.getScreenManager().popActivity(this);
			break;
		case R.id.channelwr_applay_txt:
			// The number takes 6 to 15 characters and starts with a letter, as the messages say; the
			// length is tested first so that charAt(0) always has a character.
			CharSequence number = channelNumberEdit.getText();
			// Worked cases: "a12345" has 6 characters and starts with a letter, so it is valid.
			// "123456" is invalid, and so is "abcde", which has only 5 characters.
			boolean numberValid = number.length() > 5 && number.length() < 16
					&& (number.charAt(0) >= 'A' && number.charAt(0) <= 'Z' || number.charAt(0) >= 'a' && number.charAt(0) <= 'z');
			if (numberValid
					&& hostIntroEdit.getText().toString().length() > 5
					&& hostNameEdit.getText().toString().length() > 0
					&& channelNameEdit.getText().toString().length() > 2
					&& channelIntroEdit.getText().toString().length() > 1) {
				// checkKeywords calls submitApply itself once the tags pass, so the return stops a
				// second submit. An empty keyword field goes straight to submitApply.
				if (keyWordEdit.getText().toString().length() > 0) {
					checkKeywords(keyWordEdit.getText().toString());
					return;
				}
				submitApply();
			} else {
				// Only the first failing check gets a dialog. They are tested in this order:
				// number, host intro, channel name, host name, channel intro. This order differs
				// from the order of the success condition.
				if (!numberValid) {
					showTipDialog("提示", "频道编号长度大于5 并且小于16,只能是字母加数字,第一位必须为字母",
							new DismissDialogListener(this));
				} else if (hostIntroEdit.getText().toString().length() < 6) {
					showTipDialog("提示", "主播介绍长度大于5 最大长度128，可以是汉字",
							new DismissDialogListener(this));
				} else if (channelNameEdit.getText().toString().length() < 3) {
					showTipDialog("提示", "频道名称长度大于2 最大长度16，可以是汉字",
							new DismissDialogListener(this));
				} else if (hostNameEdit.getText().toString().length() < 1) {
					showTipDialog("提示", "主播长度大于0小于32",
							new DismissDialogListener(this));
				} else if (channelIntroEdit.getText().toString().length() < 2) {
					showTipDialog("提示", "频道介绍长度大于1 最大长度128，可以是汉字",
							new DismissDialogListener(this));
				}
			}
			break;
		}
	}

}
