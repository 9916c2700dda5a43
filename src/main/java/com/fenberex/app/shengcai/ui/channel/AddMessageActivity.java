/*
 * Records a voice message of up to maxRecordSeconds, plays it back and uploads it with a typed
 * topic to the channel server. Taps on the record button alternate startRecording and
 * stopRecording through readyToRecord. The try button alternates play and stop through playing.
 * updateRecordState turns a state code into record-button clickability and the recording and
 * playing flags. recordPath is filled by stopRecording, cleared when resetRecord deletes the old
 * file, and kept across recreation through the saved-state bundle.
 */
package com.fenberex.app.shengcai.ui.channel;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.fenberex.app.shengcai.util.DCAppUtil;
import com.fenberex.app.shengcai.util.soundrecord.SoundRecodUtil;
import com.fenberex.app.shengcai.util.soundrecord.SoundRecorPlayer;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 添加语音内容，点击发送，提交到服务器
 */
public class AddMessageActivity extends DCBaseActivity implements View.OnClickListener {
	private RelativeLayout channelParentLayout;
	EditText contentEdit;
	TextView numText;
	private TextView backText;
	SeekBar progressBar;
	private RelativeLayout progressLayout;
	TextView secondsText;
	/**
	 * Path of the last finished recording. It is null until stopRecording returns one, and
	 * resetRecord sets it back to null after finding the old file.
	 */
	String recordPath;
	/** Saved-state key of recordPath, spelled "recodPath". */
	private static final String RECORD_PATH_KEY = "recodPath";
	private SoundRecorPlayer player; // 播放器
	private SoundRecodUtil recorder; // 录音器

	// 播放器状态
	final int maxRecordSeconds = 30;
	/**
	 * stateIdle and stateReset are both 0, so updateRecordState treats them alike.
	 */
	private final int stateIdle = 0x00;
	private final int statePlaying = 0x01;
	final int stateRecording = 0x02;
	private final int stateReset = 0x00;
	/**
	 * Last code handed to updateRecordState by playRecord or stopRecording.
	 */
	int playState;

	// 时间
	long maxProgress = maxRecordSeconds * 1000;
	/**
	 * Only cancelled or cleared in this class: stopRecording and onPause cancel it when set.
	 */
	RecordCountDownTimer countDownTimer = null;

	// 录音状态
	private boolean readyToRecord = true; // 从空闲状态点击录音
	/**
	 * Only the stateRecording case of updateRecordState sets this true. stopRecording does nothing
	 * while it is false.
	 */
	boolean recording;
	private boolean noRecordingYet = true; // 没有进行过录音操作
	private boolean playing = false; // 用于标识文件是否正在播放，以便点击事件按播放的不同效果显示图片

	private Button startButton;
	private Button tryButton;
	Button sendButton;
	/**
	 * Gets message 0 twenty milliseconds after a recording starts.
	 */
	private Handler uiHandler = new AddMessageHandler(this);

	// 保存状态
	private String prefsName = "saveUserInfo";
	/**
	 * Holds accountID and channelNumber, read when sending.
	 */
	private SharedPreferences prefs = null;

	/**
	 * 初始化布局与Java代码建立关系
	 */
	@Override
	protected void initViews(Bundle savedInstanceState) {
		contentEdit = (EditText) findViewById(R.id.addMessage_content_txt);
		numText = (TextView) findViewById(R.id.addMessage_num_txt);
		// 录音开始时文字
		startButton = (Button) findViewById(R.id.addMessage_start_btn);
		// 试听
		tryButton = (Button) findViewById(R.id.addMessage_try_btn);
		// 返回上一页
		backText = (TextView) findView(R.id.addMessage_back_txt);
		// 录音秒数显示
		secondsText = (TextView) findView(R.id.addMeassage_second_time);
		// 发送
		sendButton = (Button) findView(R.id.addMessage_send_txt);
		// 父布局
		channelParentLayout = (RelativeLayout) findViewById(R.id.addmessage_channel_parent_layout);
		// 进度条
		progressBar = (SeekBar) findViewById(R.id.addMeassage_progressBar);
		// 取出保存的信息
		prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		progressBar.setSelected(false);
		// recorder is created only in startRecording, so a new activity starts with the bar at 0.
		if (recorder == null) { // 未录音之前进度条为0
			progressBar.setProgress(0);
		}
		progressLayout = (RelativeLayout) findView(R.id.layout_addPro_progress);
		if (savedInstanceState != null) { // 恢复保存的录音
			recordPath = savedInstanceState.getString(RECORD_PATH_KEY);
			// A restored path counts as an existing recording, so playRecord will play it; a null
			// path keeps noRecordingYet true.
			noRecordingYet = recordPath == null;
		}
		contentEdit.addTextChangedListener(new ContentTextWatcher(AddMessageActivity.this));
		progressBar.setOnSeekBarChangeListener(new VoiceSeekBarListener(this));
	}

	/**
	 * 弹出自定义的Toast
	 *
	 * @param message
	 */
	public void showToast(String message) {
		// Centered short toast, used for the send-time checks.
		Toast toast = Toast.makeText(AddMessageActivity.this, message, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	/**
	 * 布局与Java代码建立关系
	 * 
	 * @return
	 */
	@Override
	protected View createContentView() {
		return inflater.inflate(R.layout.activity_add_message, null);
	}

	/**
	 * 定义布局中控件的行为
	 */
	@Override
	protected void setListeners() {
		// 播放
		player = new SoundRecorPlayer();
		tryButton.setOnClickListener(this);
		backText.setOnClickListener(this);
		channelParentLayout.setOnClickListener(this);
		sendButton.setOnClickListener(this);
		startButton.setOnClickListener(this);
		// PlaybackCompletionListener receives the player's end-of-playback event.
		player.setOnCompletionListener(new PlaybackCompletionListener(this));
	}

	/**
	 * 业务逻辑
	 */
	@Override
	protected void doBusiness() {
		ActivityUtils.getScreenManager().pushActivity(this);
	}

	/**
	 * 点击事件对应的业务逻辑
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// 返回
		case R.id.addMessage_back_txt:
			ActivityUtils.getScreenManager().popActivity(this);
			break;
		// 开始录音
		case R.id.addMessage_start_btn:
			// The progress row is shown on both the start and the stop tap.
			progressLayout.setVisibility(View.VISIBLE);
			if (readyToRecord) { // 点击之前准备就绪
				// Posts message 0 to AddMessageHandler 20 ms from now, before recording starts.
				uiHandler.sendEmptyMessageDelayed(0, 20);
				startButton.setBackground(getResources().getDrawable(R.mipmap.pause));
				startRecording();
				// While this is false, playRecord refuses to play and the next tap here stops the
				// recording.
				readyToRecord = false;
			} else { // 录音中，点击停止
				startButton.setBackground(getResources().getDrawable(R.mipmap.record));
				stopRecording();
				readyToRecord = true;
			}
			break;
		// 试听
		case R.id.addMessage_try_btn:
			playRecord(recordPath);
			break;
		// 发送
		case R.id.addMessage_send_txt:
			// Missing preferences become empty strings and are still sent.
			String accountID = prefs.getString("accountID", "");
			String channel = prefs.getString("channelNumber", "");
			// 主题和录音都不为空
			if (!contentEdit.getText().toString().equals("") && recordPath != null) {
				// 封装请求参数
				RequestParams params = new RequestParams();
				params.put("channelNumber", channel);
				params.put("keyWord", contentEdit.getText().toString());
				params.put("accountID", accountID);
				// If the file is missing, nothing is sent and the user is told.
				try {
					params.put("file", new File(recordPath));
					// The "interval" value 8000 is sent along with the file.
					params.put("interval", "8000");
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					showMessage("文件不存在");
					break;
				}
				// The upload is posted only when a network is available; UploadResponseHandler
				// handles the reply.
				if (DCAppUtil.isNetworkAvailable(this)) {
					AsyncHttpUtils.post("http://app.example/MyShop//channel/addChannelRadio", params, new UploadResponseHandler(AddMessageActivity.this));
				} else {
					showMessage("网络异常~");
				}
			} else {
				// The topic is checked first, so with both missing only the topic message shows.
				if (contentEdit.getText().toString().equals("")) {
					showToast("语音主题不能为空哦");
				} else if (recordPath == null) {
					showToast("录音内容不能为空哦");
				}
			}
			break;
		case R.id.addmessage_channel_parent_layout:
			// Tapping the background hides the soft keyboard.
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			break;
		default:
			break;
		}
	}

	/**
	 * Toggles playback of the current recording. The argument is used only for the empty check;
	 * playback reads this.recordPath.
	 */
	final void playRecord(String recordPath) {
		if (player == null) {
			player = new SoundRecorPlayer();
		}

		if (recordPath != null && !"".equals(recordPath)) {

			// While recording, the warning shows and the toggle is skipped, but updateRecordState
			// still reapplies the last playState.
			if (!readyToRecord) {
				showMessage("正在录音，请勿操作");
			}

			if (readyToRecord) { // 未在录音时才可试听
				if (!playing) { // 文件准备播放,开始
					// Nothing plays until a recording has finished or a non-null path was
					// restored.
					if (noRecordingYet) {
						return;
					}
					player.play(this.recordPath, progressBar, secondsText);
					playing = true;
					playState = statePlaying;
					tryButton.setBackground(getResources().getDrawable(R.mipmap.pic_play_stop));
				} else {
					player.stop();
					tryButton.setBackground(getResources().getDrawable(R.mipmap.pic_play_record));
					playing = false;
					playState = stateIdle;
				}

			}
			updateRecordState(playState);
		} else {
			showMessage("录音内容不能为空哦");
		}
	}

	// 录音或播放前的准备
	void updateRecordState(int state) {
		// Idle re-enables the record button and clears both flags. Playing disables the record
		// button so recording can't start during playback. Any other code is ignored.
		switch (state) {
		case stateIdle:
			startButton.setClickable(true);
			startButton.setLongClickable(true);
			recording = false;
			playing = false;
			break;
		case statePlaying:
			startButton.setClickable(false);
			startButton.setLongClickable(false);
			playing = true;
			break;
		case stateRecording:
			recording = true;
			break;
		default:
			break;
		}
	}

	/**
	 * 开始录音
	 */
	private void startRecording() {
		// The second setBackground call below always overrides this one.
		if (recordPath == null) {
			tryButton.setBackground(getResources().getDrawable(R.mipmap.pic_play_stop));
		}
		tryButton.setBackground(getResources().getDrawable(R.mipmap.pic_play_record));
		// The recorder is created once and reused, with RecordStartCallback attached.
		if (recorder == null) {
			recorder = new SoundRecodUtil(new RecordStartCallback(this));
		}
		// maxProgress is 30 × 1000 = 30000, reached when the last take ran the full 30 s.
		// Recording still starts after this check.
		if (progressBar.getProgress() == maxProgress) { // 录音的总时长
			stopRecording();
			showMessage("停止录音~");
		}
		// A previous take is deleted before a new one starts.
		if (!noRecordingYet && recordPath != null) { // 删掉原文件重新录制
			resetRecord(recordPath);
		}
		recorder.startRecording();
	}

	/**
	 * 重置进度并删除原录音文件
	 */
	private void resetRecord(String recordPath) {
		// Shows 30秒 and an empty bar, then deletes the file at this.recordPath, not the parameter,
		// clearing the field only if that file exists.
		secondsText.setText(maxRecordSeconds + "秒");
		progressBar.setProgress(0);
		if (recordPath != null) {
			File file = new File(this.recordPath);
			if (file.exists()) {
				this.recordPath = null;
				if (file.delete()) {
				}
			}
		}
	}

	/**
	 * 停止录音
	 */
	final void stopRecording() {
		if (!recording) {
			return;
		}
		recording = false;
		noRecordingYet = false;
		// The recorder hands back the path of the file it just wrote.
		this.recordPath = recorder.stopRecording();
		playState = stateIdle;
		updateRecordState(playState);
		// Cancelling the timer stops the bar from advancing further.
		if (countDownTimer != null) { // 重置进度条
			countDownTimer.cancel();
		}
	}

	/**
	 * 销毁
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops any active recording or playback before dropping the player, recorder and timer.
		if (recording) {
			recorder.stopRecording();
		}
		if (playing) {
			player.stop();
		}
		player = null;
		recorder = null;
		countDownTimer = null;
	}

	/**
	 * 暂停
	 */
	@Override
	public void onPause() {
		super.onPause();
		// A recording ends as a tap on the record button ends it (its path is kept); playback stops
		// but the playing flag is left unchanged, so later state may still claim it is active.
		if (recording) {
			onClick(startButton);
		}
		if (playing) {
			player.stop();
		}
		// The timer is cancelled and the bar cleared, so a resumed screen starts with an empty
		// bar.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		if (progressBar != null) {
			progressBar.setProgress(0);
		}
	}

	/**
	 * 保存录音文件路径
	 * 
	 * @param outState
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		// A null path is stored as null, so a restore leaves noRecordingYet true.
		outState.putString(RECORD_PATH_KEY, recordPath);
		super.onSaveInstanceState(outState);
	}
}
