/*
 * Lets the user re-record an audio tag that failed review, play it back and resubmit it. The
 * intent supplies the text, radio ID and rejection reason. The start button switches between
 * startRecording and stopRecording, and the flags idle, recording, playing and noRecordYet decide
 * what each button press may do. stopRecording leaves the saved file's path in recordPath, which
 * togglePlay plays and the finish button uploads.
 */
package com.fenberex.app.shengcai.ui.advertise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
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
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 修改未通过审核的尾标
 */
public class AlterWeibiaoActivity extends DCBaseActivity implements
		View.OnClickListener{
	private TextView backText;
	private TextView contentText;
	private TextView causeText;
	private Button startButton,tryButton;
	private RelativeLayout progressLayout,parentLayout;
	SeekBar seekBar;
	private Intent intent;
	private AsyncHttpClient httpClient;
	private String radioId,text,reason;
	Button finishButton;
	TextView timeText;
	boolean recording;
	private File recordFile;
	String recordPath;

	/**
	 * These are the states passed to setButtonState. playState keeps the one last chosen by
	 * togglePlay or stopRecording, and it is reapplied on every togglePlay call.
	 */
	static final int STATE_IDLE = 0, STATE_PLAYING = 1, STATE_RECORDING = 2;
	/**
	 * 8 × 1000 = 8000 ms. startRecording compares seekBar progress against this value, so the
	 * bar's progress is read in milliseconds.
	 */
	long maxRecordMillis = 8 * 1000;

	/**
	 * noRecordYet stays true until the first recording is stopped, and while it is true, play
	 * requests are ignored.
	 */
	private boolean noRecordYet = true, playing = false;// 是否还没有录音

	/**
	 * Cancelled by stopRecording and by onPause, each behind a null check, and set to null in
	 * onDestroy.
	 */
	AlterWeibiaoCountDownTimer timer = null;
	/**
	 * idle is true when nothing is being recorded; the start button flips it, stopRecording (also
	 * the automatic stop) resets it, and playback is allowed only while it is true.
	 */
	private boolean idle = true;// 系统空闲还是正在录音

	int playState = STATE_IDLE;// 播放时的状态

	private Handler handler = new AlterWeibiaoHandler(this);

	// 根据播放状态设置播放按钮状态------------------------------------------------------------------------------------
	void setButtonState(int state) {
		// IDLE makes the start button clickable and clears recording and playing. PLAYING makes
		// the button unclickable and sets playing. RECORDING only sets recording and leaves the
		// button alone; any other value changes nothing.
		switch (state) {
		case STATE_IDLE:// 无播放或播放结束
			startButton.setClickable(true);
			recording = false;
			playing = false;
			break;
		case STATE_PLAYING:// 正在播放
			startButton.setClickable(false);
			playing = true;
			break;
		case STATE_RECORDING:
			recording = true;
			break;
		default:
			break;
		}
	}

	// 提交修改后的录音信息
	final void updateRadio(String mediaResult) {
		// radioID, the uploaded media URL and the intent's text go together in one request, whose
		// reply goes to AlterWeibiaoAddResponseHandler.
		RequestParams params = new RequestParams();
		params.put("radioID",
				radioId);
		params.put("url", mediaResult);
		params.put("text", text);
		// When text or radioId is empty, nothing is posted and no message appears.
		if (!text.isEmpty() && !radioId.isEmpty()) {
			if (DCAppUtil.isNetworkAvailable(this))
				AsyncHttpUtils.post(
						"http://app2.shop.example/MyShop//radio/updateNotPassRadio", params,
						new AlterWeibiaoAddResponseHandler(this));
			else
				showMessage("网络请求失败！");
		}
	}

	// 播放录音-----------------------------------------------------------------------------------------
	private SoundRecorPlayer player;

	final void togglePlay(String path) {
		if (player == null) {
			player = new SoundRecorPlayer();
		}
		// A null or empty path shows a message but does not return, so the idle branch below still
		// runs and can stop a playback in progress.
		if (path == null || "".equals(path))
			showMessage("录音内容不能为空哦");
		else if (!idle) {
			showMessage("正在录音，请勿操作");
		}
		// While recording (idle is false), only the warning shows, and setButtonState gets the
		// unchanged playState.
		if (idle) {
			if (playing) {
				player.stop();
				tryButton.setBackground(getResources().getDrawable(R.mipmap.pic_play_record));
				playing = false;
				playState = STATE_IDLE;
			} else {
				if (noRecordYet)
					return;
				// Plays recordPath rather than the path argument, and hands seekBar and timeText
				// to the player.
				player.play(recordPath, seekBar, timeText);
				tryButton.setBackground(getResources().getDrawable(R.mipmap.pic_play_stop));
				playing = true;
				playState = STATE_PLAYING;
			}
		}
		setButtonState(playState);
	}

	// 录音--------------------------------------------------------------------------
	private SoundRecodUtil recorder = null;

	// 重置，重新录音---------------------------------------------------------------------------------------------------------------
	private void resetRecording(String absoluteFilePath) {
		seekBar.setProgress(0);
		timeText.setText("8秒");
		if (absoluteFilePath != null) {

			// The file is built from recordPath; the argument only decides whether deletion is
			// tried. recordPath becomes null only when the file existed.
			recordFile = new File(recordPath);
			if (recordFile.exists()) {
				recordPath = null;
				recordFile.delete();
			}

		}
	}

	// 开始录音----------------------------------------------------------------
	private void startRecording() {
		// Created on first use and kept until onDestroy drops the reference.
		if (recorder == null) {
			recorder = new SoundRecodUtil(new AlterWeibiaoRecordCallback(this));
		}
		// When the bar already sits at 8000, the previous take is stopped before the new one
		// begins.
		if (seekBar.getProgress() == maxRecordMillis) {

			stopRecording();
		}
		if (!noRecordYet) {
			if (recordPath != null) {
				// Once a recording has been kept (noRecordYet is false), the old file is deleted
				// before a new one starts, so only one take exists at a time.
				resetRecording(recordPath);
			}
		}
		recorder.startRecording();
	}

	final void stopRecording() {
		// Does nothing unless recording is true, so calls from onPause or the start button have no
		// effect when nothing is recording.
		if (recording) {
			startButton.setBackground(getResources().getDrawable(R.mipmap.record));
			recording = false;
			idle = true;
			noRecordYet = false;
			// stopRecording returns the saved file's path, and that path becomes the source for both
			// trial playback and upload.
			recordPath = recorder.stopRecording();// 保存成功，返回保存录音文件路径
			// IDLE makes the start button clickable again and clears recording and playing.
			playState = STATE_IDLE;
			setButtonState(playState);
			if (timer != null) {
				timer.cancel();
			}
		}
	}

	// 创建，初始化id
	@Override
	protected void initView(Bundle savedInstanceState) {
		seekBar = (SeekBar) findViewById(R.id.alterPro_seekBar);
		startButton = (Button) findView(R.id.alterPro_start_btn);
		tryButton = (Button) findView(R.id.alterPro_try_btn);
		timeText = (TextView) findView(R.id.alterPro_time_txt);
		finishButton = (Button)findView(R.id.alterWei_finish_btn);
		backText = (TextView)findView(R.id.alterWei_back_txt);
		contentText = (TextView)findView(R.id.alterWei_content_txt);
		progressLayout = (RelativeLayout)findView(R.id.layout_alterPro_progress);
		parentLayout = (RelativeLayout)findView(R.id.alterWei_parent_layout);
		causeText = (TextView)findView(R.id.alterWei_cause_txt);
		// wText and wRadioID are used later by updateRadio. wReason is optional, and each # in it
		// becomes a line break, so a#b shows as two lines, a and b.
		intent = getIntent();
		text = intent.getStringExtra("wText");
		radioId = intent.getStringExtra("wRadioID");
		contentText.setText(text);
		String re = intent.getStringExtra("wReason");
		if(re!=null){
			reason = re.replaceAll("#", "\n");
			causeText.setText(reason);
		}
		httpClient = new AsyncHttpClient();
		seekBar.setClickable(true);
		seekBar.setOnSeekBarChangeListener(new AlterWeibiaoSeekBarListener(this));
	}

	public void showToast(String msg) {
		Toast toast = Toast.makeText(AlterWeibiaoActivity.this, msg,
				Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	@Override
	protected View createContentView() {
		return inflater.inflate(R.layout.activity_alter_weibiao, null);
	}

	@Override
	protected void bindListeners() {
		// initData calls setOnCompletionListener on player, so this must run before initData.
		// togglePlay recreates the player only when it is null.
		player = new SoundRecorPlayer();
		tryButton.setOnClickListener(this);
		startButton.setOnClickListener(this);
		finishButton.setOnClickListener(this);
		backText.setOnClickListener(this);
		parentLayout.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		// Paired with popActivity on the back text, so the screen manager tracks this screen.
		ActivityUtils.getScreenManager().pushActivity(this);
		player.setOnCompletionListener(new AlterWeibiaoCompletionListener(this));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// 点击空白区域使软键盘隐藏
		case R.id.alterWei_parent_layout:
			InputMethodManager imm = (InputMethodManager) getSystemService(
					Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			break;
		case R.id.alterWei_back_txt:
			ActivityUtils.getScreenManager().popActivity(this);
			break;
			case R.id.alterPro_start_btn:
				progressLayout.setVisibility(View.VISIBLE);
				if (idle) {
					startButton.setBackground(getResources().getDrawable(R.mipmap.pause));
					// Message 0 is queued with a 50 ms delay, so startRecording runs before it is
					// handled.
					handler.sendEmptyMessageDelayed(0, 50);
					startRecording();
					idle = false;
				} else {
					// idle is set again here because stopRecording changes it only when recording
					// was true. This way the next press starts a recording.
					stopRecording();
					idle = true;
				}
				break;
			case R.id.alterPro_try_btn:
				togglePlay(recordPath);
				break;
		case R.id.alterWei_finish_btn:
			// The file is uploaded first. Its response handler calls updateRadio with the returned
			// media URL.
			if (recordPath != null){
				RequestParams params = new RequestParams();
				params.put("appKey", "YOUR_APP_KEY");
				try {
					params.put("file", new File(recordPath));
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					showMessage("文件不存在");
					// Leaves the switch without uploading when the file is missing.
					break;
				}
				if (DCAppUtil.isNetworkAvailable(this))
					httpClient
							.post("http://app2.shop.example/MyShop//radio/saveRadio",
									params,
									new AlterWeibiaoResponseHandler(this));
				else {
					showMessage("网络请求失败！");
				}
			}else if (recordPath == null) {
				showToast("录音内容不能为空哦");
			}
			break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Ends any recording or playback still running, then drops the player, recorder and timer.
		if (recording)
			recorder.stopRecording();
		if (playing)
			player.stop();
		player = null;
		recorder = null;
		timer = null;
	}

	@Override
	public void onPause() {
		super.onPause();
		// A recording ends as the stop button ends it (its path is kept); the playing flag is left
		// unchanged, so it can be stale after a resume.
		stopRecording();
		if (playing)
			player.stop();
		if (timer != null) {
			timer.cancel();
		}
		if (seekBar != null) {
			seekBar.setProgress(0);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		// Saved under the key recodPath, spelled exactly this way, so any restore must use that
		// key.
		savedInstanceState.putString("recodPath", recordPath);
		super.onSaveInstanceState(savedInstanceState);
	}
}
