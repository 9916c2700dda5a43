/*
 * Records a tail ad of at most eight seconds and submits it with its text. The record button
 * toggles startRecord and stopRecord. startRecord deletes the previous file and asks the handler
 * to start timing 50 ms later, and stopRecord keeps the returned path. playTrial plays or stops
 * that file. Recording and playback state are kept in isRecording and playing and changed through
 * updatePlayState. Package-visible fields let the record callback, countdown timer and completion
 * listener reach this screen.
 */
package com.fenberex.app.shengcai.ui.advertise;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.fenberex.app.shengcai.util.soundrecord.SoundRecodUtil;
import com.fenberex.app.shengcai.util.soundrecord.SoundRecorPlayer;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 制作尾标广告（广告词加一段8秒以内的录音）
 */
public class AddWeibiaoActivity extends DCBaseActivity implements View.OnClickListener {
	private TextView backText;
	EditText contentEdit;
	private Button startButton, tryButton;
	SeekBar progressBar;
	TextView timeText;
	Button finishBtn;
	/**
	 * Maximum recording length in milliseconds: 8 × 1000 = 8000.
	 */
	long maxRecordMillis = 8 * 1000;
	AddWeibiaoCountDownTimer recordTimer = null;
	int playState = 0;// 0 空闲，1 播放中，2 录音中
	/**
	 * Set true only by updatePlayState(2); stopRecord, playTrial and submit all depend on it.
	 */
	boolean isRecording;
	private boolean playing;
	boolean hasSensitiveWords;
	String recordPath;
	private SoundRecodUtil recorder = null;
	private SoundRecorPlayer player;
	private Handler handler = new AddWeibiaoHandler(this);

	@Override
	protected View createContentView() {
		return inflater.inflate(R.layout.activity_add_weibiao, null);
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		backText = (TextView) findView(R.id.addWeibiao_back_txt);
		contentEdit = (EditText) findView(R.id.addWeibiao_content_edit);
		progressBar = (SeekBar) findView(R.id.addWeibiao_seekBar);
		timeText = (TextView) findView(R.id.addWeibiao_time_txt);
		startButton = (Button) findView(R.id.addWeibiao_start_btn);
		tryButton = (Button) findView(R.id.addWeibiao_try_btn);
		finishBtn = (Button) findView(R.id.addWeibiao_finish_btn);
	}

	@Override
	protected void bindListeners() {
		player = new SoundRecorPlayer();
		backText.setOnClickListener(this);
		startButton.setOnClickListener(this);
		tryButton.setOnClickListener(this);
		finishBtn.setOnClickListener(this);
		progressBar.setOnSeekBarChangeListener(new AddWeibiaoSeekBarListener(this));
		contentEdit.setOnFocusChangeListener(new AddWeibiaoFocusListener(this));
	}

	@Override
	protected void initData() {
		ActivityUtils.getScreenManager().pushActivity(this);
		player.setOnCompletionListener(new AddWeibiaoCompletionListener(this));
	}

	// 根据播放状态设置按钮状态
	void updatePlayState(int state) {
		// State 2 only sets isRecording and leaves playing and the start button unchanged; state 0
		// clears both flags and re-enables the button.
		switch (state) {
		case 0:// 空闲
			startButton.setClickable(true);
			isRecording = false;
			playing = false;
			break;
		case 1:// 播放中
			// While playing, the record button stops responding, so startRecord cannot delete the
			// file being played.
			startButton.setClickable(false);
			playing = true;
			break;
		case 2:// 录音中
			isRecording = true;
			break;
		default:
			break;
		}
	}

	// 试听录音，再点一次停止
	void playTrial(String path) {
		if (isRecording) {
			showToast("正在录音，请勿操作");
			return;
		}
		// A tap during playback stops it and returns to idle without checking path.
		if (playing) {
			player.stop();
			tryButton.setBackgroundResource(R.mipmap.pic_play_record);
			playState = 0;
		} else if (path == null) {
			showToast("录音内容不能为空哦");
			return;
		} else {
			player.play(path, progressBar, timeText);
			tryButton.setBackgroundResource(R.mipmap.pic_play_stop);
			playState = 1;
		}
		updatePlayState(playState);
	}

	// 开始录音，上一段录音作废
	private void startRecord() {
		// The recorder is created on the first recording and reused afterwards.
		if (recorder == null) {
			recorder = new SoundRecodUtil(new AddWeibiaoRecordCallback(this));
		}
		// Clearing recordPath makes playTrial and submit treat the recording as absent until
		// stopRecord sets a new path.
		if (recordPath != null) {
			new File(recordPath).delete();
			recordPath = null;
		}
		progressBar.setProgress(0);
		timeText.setText("8秒");
		startButton.setBackgroundResource(R.mipmap.pause);
		// 计时器在录音开始后由 handler 启动
		handler.sendEmptyMessageDelayed(0, 50);
		recorder.startRecording();
	}

	// 停止录音，录音文件留作试听和提交
	void stopRecord() {
		// Does nothing unless recording, so onDestroy can call it safely when idle.
		if (isRecording) {
			recordPath = recorder.stopRecording();
			startButton.setBackgroundResource(R.mipmap.record);
			playState = 0;
			updatePlayState(playState);
			// recordTimer is null until it is assigned elsewhere, so cancel is guarded.
			if (recordTimer != null) {
				recordTimer.cancel();
			}
		}
	}

	// 提交广告词和录音
	private void submit() {
		// Trimmed, so text of only spaces counts as empty here.
		String text = contentEdit.getText().toString().trim();
		if (text.isEmpty()) {
			showToast("广告文本不能为空哦");
		} else if (hasSensitiveWords) {
			showToast("输入的文本有敏感词汇，请重新输入");
		} else if (recordPath == null || isRecording) {
			showToast("录音内容不能为空哦");
		} else {
			RequestParams params = new RequestParams();
			params.put("shopID", getSharedPreferences("saveUserInfo", MODE_PRIVATE).getString("shopID", ""));
			params.put("radioType", "1");
			params.put("text", text);
			params.put("sloganType", "1");
			try {
				params.put("record", new File(recordPath));
			} catch (FileNotFoundException e) {
				showToast("您的录音消失在宇宙中，请重新试试");
				return;
			}
			AsyncHttpUtils.post("http://app2.example/MyShop//radio/addSloganAndRadio", params,
					new AddWeibiaoResponseHandler(this));
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.addWeibiao_back_txt:
			ActivityUtils.getScreenManager().popActivity(this);
			break;
		case R.id.addWeibiao_start_btn:
			if (isRecording) {
				stopRecord();
			} else {
				startRecord();
			}
			break;
		case R.id.addWeibiao_try_btn:
			playTrial(recordPath);
			break;
		case R.id.addWeibiao_finish_btn:
			submit();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops an active recording when the screen closes; the recorded file is not deleted here.
		stopRecord();
		if (playing) {
			player.stop();
		}
	}
}
