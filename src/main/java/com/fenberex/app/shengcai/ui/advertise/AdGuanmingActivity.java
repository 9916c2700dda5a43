/*
 * Builds a title ad. The user types the slogan, can preview three fixed prompt lines through the
 * TTS helper, and submits. Several fields are package-visible so the text watcher, focus listener
 * and AdGuanmingHandler created here can reach them. submit posts with radioType 3 and sloganType
 * 0 through AdGuanmingSubmitHandler. The screen is pushed onto the screen manager on start and
 * popped on back, and onDestroy releases the TTS helper.
 */
package com.fenberex.app.shengcai.ui.advertise;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.tts.TtsPlayerHelper;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.loopj.android.http.RequestParams;
import com.sinovoice.hcicloudsdk.android.tts.player.TTSPlayer;

/**
 * 制作冠名广告（6字以内，可试听三种提醒语）
 */
public class AdGuanmingActivity extends DCBaseActivity implements View.OnClickListener {
	private TextView backText;
	EditText contentEdit;
	TextView numText;
	TextView contentOne, contentTwo, contentThree;
	private TextView timeOne, timeTwo, timeThree;
	ImageView listenOne, listenTwo, listenThree;
	Button finishBtn;
	/**
	 * Read by submit, which refuses to post while it is true; it starts false.
	 */
	boolean hasSensitiveWords;
	private TtsPlayerHelper ttsHelper;
	/**
	 * Receives the delayed what codes 1, 2 and 3 that listen sends for the three preview rows.
	 */
	private Handler handler = new AdGuanmingHandler(this);

	@Override
	protected View createContentView() {
		return inflater.inflate(R.layout.activity_ad_guanming, null);
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		backText = (TextView) findView(R.id.adGuanming_back_txt);
		contentEdit = (EditText) findView(R.id.adGuanming_content_edit);
		numText = (TextView) findView(R.id.adGuanming_num_txt);
		contentOne = (TextView) findView(R.id.adGuanming_content_one);
		contentTwo = (TextView) findView(R.id.adGuanming_content_two);
		contentThree = (TextView) findView(R.id.adGuanming_content_three);
		timeOne = (TextView) findView(R.id.adGuanming_time_one);
		timeTwo = (TextView) findView(R.id.adGuanming_time_two);
		timeThree = (TextView) findView(R.id.adGuanming_time_three);
		listenOne = (ImageView) findView(R.id.adGuanming_listen_one);
		listenTwo = (ImageView) findView(R.id.adGuanming_listen_two);
		listenThree = (ImageView) findView(R.id.adGuanming_listen_three);
		finishBtn = (Button) findView(R.id.adGuanming_finish_btn);
		ttsHelper = new TtsPlayerHelper(this, new TTSPlayer());
	}

	@Override
	protected void bindListeners() {
		backText.setOnClickListener(this);
		listenOne.setOnClickListener(this);
		listenTwo.setOnClickListener(this);
		listenThree.setOnClickListener(this);
		finishBtn.setOnClickListener(this);
		contentEdit.addTextChangedListener(new AdGuanmingTextWatcher(this));
		contentEdit.setOnFocusChangeListener(new AdGuanmingFocusListener(this));
	}

	@Override
	protected void initData() {
		ActivityUtils.getScreenManager().pushActivity(this);
	}

	/**
	 * 试听一句提醒语；正在播放时再点则停止。点后按钮暂不可点，由 handler 的 what 消息恢复
	 */
	private void listen(TextView content, TextView time, ImageView icon, int what) {
		ttsHelper.resetViews(time, icon);
		// A tap while anything is playing only stops it, even when another row started it; this
		// row is not started by that tap.
		if (ttsHelper.isPlaying()) {
			ttsHelper.stopPlayback();
		} else {
			time.setVisibility(View.VISIBLE);
			icon.setImageResource(R.mipmap.pic_play_stop);
			ttsHelper.speak(content.getText().toString(), time, icon);
		}
		// For example, row two sends what 2 after 500 ms; until that message is handled the icon
		// ignores taps.
		icon.setClickable(false);
		handler.sendEmptyMessageDelayed(what, 500);
	}

	/**
	 * 提交冠名广告语
	 */
	private void submit() {
		String text = contentEdit.getText().toString();
		// The text is not trimmed, so only a completely empty field is rejected here.
		if (text.equals("")) {
			showMessage("广告文本不能为空哦");
		} else if (hasSensitiveWords) {
			showMessage("输入的文本有敏感词汇，请重新输入");
		} else {
			RequestParams params = new RequestParams();
			params.put("shopID", getSharedPreferences("saveUserInfo", MODE_PRIVATE).getString("shopID", ""));
			// These fixed codes differ from AddWeibiaoActivity, which sends radioType 1 and
			// sloganType 1 to the same kind of endpoint.
			params.put("radioType", "3");
			params.put("text", text);
			params.put("sloganType", "0");
			AsyncHttpUtils.post("http://app2.example/MyShop//radio/addSloganAndRadio", params,
					new AdGuanmingSubmitHandler(this));
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.adGuanming_back_txt:
			// Pops through the screen manager, pairing with the push in initData.
			ActivityUtils.getScreenManager().popActivity(this);
			break;
		case R.id.adGuanming_listen_one:
			listen(contentOne, timeOne, listenOne, 1);
			break;
		case R.id.adGuanming_listen_two:
			listen(contentTwo, timeTwo, listenTwo, 2);
			break;
		case R.id.adGuanming_listen_three:
			listen(contentThree, timeThree, listenThree, 3);
			break;
		case R.id.adGuanming_finish_btn:
			submit();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the TTS player whenever the screen is destroyed, whether or not a preview ran.
		ttsHelper.release();
	}
}
