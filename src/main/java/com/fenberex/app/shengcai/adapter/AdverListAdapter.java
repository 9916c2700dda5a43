/*
 * Feeds a RecyclerView with AdverLanguageResult rows, picking one of five layouts from each item's
 * type, and drives the audio side of those rows: playing cached or downloaded voice files,
 * recording an eight-second clip, uploading it, and posting open or close requests per radio. Row
 * listeners get this adapter and call back into its package-level methods. All rows share one
 * MediaPlayer, one lazily made MediaRecorder and one Handler; message 100 ticks the playback
 * countdown and message 101 the recording timer. Before playback, applyStateView or
 * applyStateWithBar swaps in the row views the ticks update.
 */
package com.fenberex.app.shengcai.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.adverBean.AdverLanguageResult;
import com.fenberex.app.shengcai.bean.adverBean.AdverTypeListResult;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.fenberex.app.shengcai.util.file.CacheUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import net.tsz.afinal.FinalHttp;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdverListAdapter extends
		RecyclerView.Adapter<RecyclerView.ViewHolder> implements
		android.os.Handler.Callback {
	private LayoutInflater inflater;
	Context context;
	List<AdverLanguageResult> items;
	private AsyncHttpClient asyncClient;// 异步httpClient
	private FinalHttp httpClient;
	/**
	 * Built with this adapter as its callback, so messages 100 and 101 run handleMessage on the
	 * Looper of the thread that constructed the adapter.
	 */
	Handler handler;// 保存进度、录音等
	/**
	 * Shared by every row; releasePlayer sets it to null, after which playVoice does nothing.
	 */
	MediaPlayer player;// 播放器

	ImageView playIcon;// 区分不同是由哪个播放的图标
	ImageView recordIcon;// 区分不同是由哪个录音的图标

	/**
	 * True from startRecording until stopRecording or a failed prepare; removeItem checks it to
	 * stop an active recording.
	 */
	boolean recording;// 录音是否正在录制
	private MediaRecorder recorder = null;// 录音器
	/**
	 * Set through applyStateView or applyStateWithBar and cleared by resetStateView; message 100
	 * only reschedules itself while this is non-null.
	 */
	TextView countText;// 区分不同是由哪个倒计时的图标
	/**
	 * Refreshed with the player's duration and position on each message 100; only
	 * applyStateWithBar sets it.
	 */
	private SeekBar progressBar;// 播放进度条(类型滚动条)

	/**
	 * Read by toggleState in mode 1, one entry per radio with its activation status.
	 */
	List<AdverTypeListResult> radioList;
	AdverLanguageResult selectedResult = null;
	/**
	 * Set to the insert index by addItem and back to -1 by removeItem and clearData.
	 */
	int lastChangedIndex = -1;// 改变的位置
	int radioCount;
	private ImageView lastPlayIcon;// 正播放的音频
	
	/**
	 * Request keys, either a download URL or a base URL plus query string; a request whose key is
	 * present here is skipped.
	 */
	Set<String> pendingUrls = new HashSet<String>();

	public AdverListAdapter(Context context,
			List<AdverLanguageResult> objects) {
		super();
		this.items = objects;
		this.context = context;
		this.handler = new Handler(this);
		this.inflater = LayoutInflater.from(context);
		httpClient = new FinalHttp();
		player = new MediaPlayer();
		asyncClient = new AsyncHttpClient();
	}

	@Override
	public int getItemCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public int getItemViewType(int position) {
		// The item's type picks the layout in onCreateViewHolder: 0 GuanmingHolder, 1
		// WeibiaoHolder, 2 VoiceHolder, 3 AdverDiyViewHolder, 4 StateHolder.
		return items.get(position).getType();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(
			ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder = null;
		View view = null;
		// Any viewType outside 0 to 4 leaves holder null.
		switch (viewType) {
		case 0:
			view = inflater.inflate(R.layout.item_guanming_materia, parent,
					false);
			holder = new GuanmingHolder(view);
			break;
		case 1:
			view = inflater.inflate(R.layout.item_weibiao_materia, parent,
					false);
			holder = new WeibiaoHolder(view);
			break;
		case 2:
			view = inflater.inflate(R.layout.item_adver_voice, parent, false);
			holder = new VoiceHolder(view);
			break;
		case 3:
			view = inflater.inflate(R.layout.item_adver_diy, parent, false);
			holder = new AdverDiyViewHolder(view);
			break;
		case 4:
			view = inflater.inflate(R.layout.item_adver_state, parent, false);
			holder = new StateHolder(view);
			break;
		default:
			break;
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder,
			int position) {
		if (holder instanceof GuanmingHolder) {// 冠名信息
			bindGuanming((GuanmingHolder) holder, position);
		} else if (holder instanceof WeibiaoHolder) {// 尾标信息
			bindWeibiao((WeibiaoHolder) holder, position);
		} else if (holder instanceof VoiceHolder) {// 语音信息
			bindVoice((VoiceHolder) holder, position);
		} else if (holder instanceof AdverDiyViewHolder) {// DIY信息
			bindDiy((AdverDiyViewHolder) holder, position);
		} else if (holder instanceof StateHolder) {// 状态信息
			bindState((StateHolder) holder, position);
		} else {
			new IllegalArgumentException("no support ViewHolder:"
					+ holder.getClass().getName());
		}
	}

	// 绑定冠名信息
	private void bindGuanming(GuanmingHolder holder, int position) {
		// The row's result comes from holder.getAdapterPosition(), while the texts below use the bound position, so
		// both must refer to the same item.
		AdverLanguageResult result = items.get(holder.getAdapterPosition());
		holder.titleText.setText("冠");
		holder.contentText.setText(items.get(position).getText());
		holder.createTimeText.setText(items.get(position).getCreateTime());
		holder.numberText.setText(items.get(position).getNumber());
		// Only counts 1 and 0 change the state word; any other count leaves the text and colour
		// that a recycled view already had.
		int activateCount = result.getRadioActivateCount();
		if (activateCount == 1) { // 开启
			holder.stateWord.setText("开启");
			holder.stateWord.setTextColor(context.getResources().getColor(
					R.color.title_color));
		} else if (activateCount == 0) { // 关闭
			holder.stateWord.setText("关闭");
			holder.stateWord.setTextColor(context.getResources().getColor(
					R.color.check_green));
		}
		// One listener serves all five clickable views and receives the adapter, holder and row
		// result to act on.
		AdverClickListener listener = new AdverClickListener(this, holder,
				result);
		holder.startButton.setOnClickListener(listener);
		holder.orderImage.setOnClickListener(listener);
		holder.voiceStateLayout.setOnClickListener(listener);
		holder.upLayout.setOnClickListener(listener);
		holder.downLayout.setOnClickListener(listener);
	}

	final void stopRecording() {
		// Does nothing when no recording was ever started or after releaseRecorder.
		if (recorder != null) {
			recording = false;
			// Listeners are detached before stop; stop can throw if the recorder never reached the
			// recording state, and every exception is dropped so the message cleanup below still
			// runs.
			try {
				recorder.setOnErrorListener(null);
				recorder.setOnInfoListener(null);
				recorder.setPreviewDisplay(null);
				recorder.stop();
			} catch (IllegalStateException ex) {
			} catch (RuntimeException ex) {
			} catch (Exception ex) {
			}
			// Drops queued 101 ticks so the eight-second timer stops updating the DIY row.
			handler.removeMessages(101);
		}
	}

	public void showConfirmDialog(String title, String msg,
			DialogInterface.OnClickListener l, StateHolder holder,
			boolean isChecked) {
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
				context);
		builder.setMessage(msg);
		builder.setTitle(title);
		// Confirm runs the caller's listener; cancel goes to SwitchDialogListener with the
		// previous checked state and the holder.
		builder.setPositiveButton("确认", l);
		builder.setNegativeButton("取消", new SwitchDialogListener(this,
				isChecked, holder));
		builder.create().show();
	}

	/**
	 * 清除图标
	 */
	private void clearPlayIcon() {
		// Puts the old row's icon back to the play image before the reference is dropped.
		if (lastPlayIcon != null) {
			lastPlayIcon.setImageDrawable(context.getResources().getDrawable(
                    R.mipmap.pic_play_record));
		}
		lastPlayIcon = null;
	}

	// 清除原播放图标，记录新的播放图标和录音图标
	void changePlayIcon(ImageView playView, ImageView recordView) {
		// The old icon must be reset before the new one is stored, otherwise the new view would be
		// reset instead.
		clearPlayIcon();
		setLastPlayIcon(playView);
		setRecordIcon(recordView);
	}

	// 设置播放图标
	public void setLastPlayIcon(ImageView icon) {
		this.lastPlayIcon = icon;
	}

	// 设置录音图标
	public void setRecordIcon(ImageView icon) {
		this.recordIcon = icon;
	}

	public void setPlayIcon(ImageView icon) {
		playIcon = icon;
	}

	public void setProgressBar(SeekBar seekBar) {
		progressBar = seekBar;
	}

	private void setCountView(TextView textView) {
		countText = textView;
	}

	final void resetStateView(int type) {
		switch (type) {
		// Type 1 also hides the countdown text, type 2 only restores the icon, and other types
		// leave the views untouched.
		case 1:
			if (playIcon != null) {
				playIcon.setImageDrawable(context.getResources().getDrawable(
                        R.mipmap.pic_play_record));
			}
			if (countText != null) {// 隐藏
				countText.setVisibility(View.INVISIBLE);
			}
			break;
		case 2:
			if (playIcon != null) {
				playIcon.setImageDrawable(context.getResources().getDrawable(
                        R.mipmap.pic_play_record));
			}
			break;
		default:
			break;
		}
		// Both are cleared for every type, which makes the next message 100 stop rescheduling
		// itself.
		playIcon = null;
		countText = null;
	}

	/**
	 * 重置原有状态，记录显示剩余时间的文本和播放图标
	 * 
	 * @param timeText
	 * @param icon
	 * @param type
	 */
	void applyStateView(TextView timeText, ImageView icon, int type) {
		// Resetting first restores the previous row's views before the new ones are stored; a null
		// timeText leaves countText null, so no countdown is shown.
		resetStateView(type);
		if (timeText != null) {// 若不为空
			setCountView(timeText);
		}
		setPlayIcon(icon);
	}

	/**
	 * DIY样式修改
	 * 
	 * @param timeText
	 *            显示剩余时间
	 * @param icon
	 * @param seekBar
	 * @param type
	 */
	void applyStateWithBar(TextView timeText, ImageView icon,
			SeekBar seekBar, int type) {
		// Unlike applyStateView, timeText is stored even when null, and the seek bar is kept for
		// progress updates.
		resetStateView(type);
		setCountView(timeText);
		setPlayIcon(icon);
		setProgressBar(seekBar);
	}

	void playFile(File file, final int resetType) {
		// Stop and then reset bring the player to the idle state that setDataSource requires,
		// whatever it was doing before.
		if (player.isPlaying()) {
			player.stop();
		}
		player.reset();
		try {
			player.setDataSource(file.getAbsolutePath());
			// Playback goes through the ring stream.
			player.setAudioStreamType(AudioManager.STREAM_RING);
			player.setOnPreparedListener(new PreparedListener(this));
			// Preparation is asynchronous, so the prepared listener set just above is called once
			// the file is ready.
			player.prepareAsync();
			player.setOnErrorListener(new ErrorListener(this));
			player.setOnCompletionListener(new CompletionListener(this,
					resetType));
		} catch (IOException e) {
			// On a failed setDataSource nothing is prepared, and the error is only printed.
			e.printStackTrace();
		}
	}

	private void downloadVoice(String url, int resetType) {
		// A URL already in pendingUrls is not downloaded again.
		if(!pendingUrls.contains(url)) {
			// The target is the same cache file that playVoice checks, so a finished download is
			// found there on the next play.
			String absolutePath = CacheUtils.getCache("voice", url)
					.getAbsolutePath();
			httpClient.download(url, absolutePath, new DownloadCallback(this, url, resetType));
		}
	}

	void playVoice(String url, int resetType) {
		if (player != null) {
			// A null or empty URL is ignored.
			if (!TextUtils.isEmpty(url)) {
				File cache = CacheUtils.getCache("voice", url);
				// Example: a URL whose cache file exists plays at once; any other URL is
				// downloaded first.
				if (cache != null && cache.exists()) {
					playFile(cache, resetType);
				} else {
					downloadVoice(url, resetType);
				}
			}
		}
	}

	// 绑定语音列表
	private void bindVoice(final VoiceHolder holder, int position) {
		// The row is read from the holder's adapter position, not from the bound position.
		final int voicePosition = holder.getAdapterPosition();
		final AdverLanguageResult result = items.get(voicePosition);
		// Each bind builds a fresh RecordAdapter for the row's inner list and fills it through
		// loadRecordList with type 1.
		final RecordAdapter adapter = new RecordAdapter(this, context);
		holder.voiceList.setAdapter(adapter);
		holder.voiceList.setOnItemClickListener(new AdvertItemClickListener(
				this, adapter, holder, result));
		loadRecordList(holder, result, adapter, 1);
	}

	void startRecording(String path) {
		// Playback is stopped before recording starts.
		if (player != null && player.isPlaying()) {
			player.stop();
		}
		// The recorder is created once and reused until releaseRecorder.
		if (recorder == null) {
			recorder = new MediaRecorder();
		}
		recording = true;
		// MediaRecorder needs the source, then the format, then the encoder, then the output file,
		// all before prepare.
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);// 麦克风
		recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);// 输出为AMR
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);// 音频编码器类型AMR
		recorder.setOutputFile(path);// 输出路径
		try {
			recorder.prepare();
			recorder.start();
		} catch (IOException e) {
			// A failed prepare turns recording off again, so removeItem does not try to stop it.
			recording = false;
			e.printStackTrace();
		}
	}
	
	void loadRecordList(final VoiceHolder h, final AdverLanguageResult res,
                        final RecordAdapter ada, final int type) {
		String name = "";
		RequestParams params = new RequestParams();
		params.put("activateStatus", name);
		params.put("sloganID", String.valueOf(res.getId()));
		// The base URL plus the encoded params forms the key checked against pendingUrls; the
		// request itself posts the same params to the base URL.
		String url = "http://app2.example/MyShop//radio/queryRadio" + "?" + params.toString();
		if (!pendingUrls.contains(url)) {
			// type tells LoadAdvertCallback who asked: 1 comes from bindVoice with a holder and
			// list adapter, and 2 comes from bindState with both null.
			AsyncHttpUtils.post("http://app2.example/MyShop//radio/queryRadio", params,
				new LoadAdvertCallback(this, type, url, h, res, ada));
		}
	}

	void postRequest(int i, final VoiceHolder h,
			final RecordAdapter ada, final AdverLanguageResult res,
			String url, RequestParams params) {
		// Posts with the caller's URL and params; DiscardAdvertCallback gets the index i, the
		// holder, the list adapter and the row.
		AsyncHttpUtils.post(url, params,
				new DiscardAdvertCallback(this, ada, i, h, res));
	}

	// 绑定语音状态
	private void bindState(final StateHolder holder, int position) {
		int state_position = holder.getAdapterPosition();
		final AdverLanguageResult state_result = items
				.get(state_position);
		// toggleMode becomes 1 when the row has no number yet and the radio list is requested with
		// type 2; it selects the per-radio branch of toggleState.
		int toggleMode = 0;
		if (state_result.getNumber() == null) {
			// This request is sent on every bind of a row that has no number.
			loadRecordList(null, state_result, null, 2);
			toggleMode = 1;
		}
		int activateRadioCount = state_result.getRadioActivateCount();
		if (activateRadioCount == 1) {
			holder.toggleButton.toggleOn();
			holder.stateText.setText("订单已开启滑动关闭");
		} else if (activateRadioCount == 0) {
			holder.toggleButton.toggleOff();
			holder.stateText.setText("订单已关闭滑动开启");
		}
		// The listener carries toggleMode and the position read above.
		holder.toggleButton.setOnToggleChanged(new SwitchAdvertListener(this, holder, state_result, toggleMode, state_position) );
	}
	
	void toggleState(final StateHolder holder, AdverLanguageResult result,
			boolean open, int toggleMode, int position) {
		String url = "http://app2.example/MyShop/";
		// open true opens, false closes; the same flag chooses the endpoint and the matching radio
		// status below.
		url += open ? "/radio/openRadio" : "/radio/closeRadio";
		switch (toggleMode) {
		case 0:
			// Mode 0 sends one request for the row's own radio ID.
			postToggle(holder, url, String.valueOf(result.getRadioID()), result, open, position);
			return;
		case 1:
			// Mode 1 works per radio in radioList; an empty list only shows a network-error toast.
			if (radioList.size() < 1) {
				Toast.makeText(context, "当前网络异常", Toast.LENGTH_SHORT).show();
			} else {
				// Each radio not yet in the wanted state gets its own request, and each one
				// already in it shows a toast and flips the switch back; for example, opening with
				// statuses 0 and 1 posts openRadio for the first radio and switches the row back
				// off for the second.
				for (int j = 0; j < radioList.size(); j++) {
					int status = radioList.get(j).getActivateStatus();
					if (status == 0 && open) {
						postToggle(holder, url, String.valueOf(radioList.get(j).getId()), result, open, position);
					} else if (status == 1 && !open) {
						postToggle(holder, url, String.valueOf(radioList.get(j).getId()), result, open, position);
					} else if ((status == 0 && !open) || (status == 1 && open)) {
						Toast.makeText(context, "当前没有可操作的语音", Toast.LENGTH_SHORT).show();
						if (open) {
							holder.toggleButton.toggleOff();
							holder.stateText.setText("订单已关闭滑动开启");
						} else {
							holder.toggleButton.toggleOn();
							holder.stateText.setText("订单已开启滑动关闭");
						}
					}
				}
			}
		}
	}
	
	private void postToggle(StateHolder holder, String url, String id,
			AdverLanguageResult result, boolean open, int position) {
		RequestParams params = new RequestParams();
		// Every request sends a single radioID; VoiceStatusCallback gets the URL, params, row,
		// open flag, position and holder.
		params.put("radioID", id);
		AsyncHttpUtils.post(url, params, new VoiceStatusCallback(this, url, params, result, open, position, holder));
	}
	
	// 绑定尾标信息
	private void bindWeibiao(WeibiaoHolder holder, int position) {
		// Read from the adapter position, like the other rows.
		final AdverLanguageResult weibiao_result = items.get(holder
				.getAdapterPosition());
		holder.titleText.setText("尾");
		holder.timeText.setText(weibiao_result.getCreateTime());
		holder.contentText.setText(weibiao_result.getText());
		// The number of radios is shown as text.
		holder.yuNumText.setText(String.valueOf(weibiao_result.getRadioSum()));
		int activateCount = weibiao_result.getRadioActivateCount();
		if (activateCount == 1) { // 开启
			holder.voiceStateText.setText("开启");
			holder.voiceStateText.setTextColor(context.getResources().getColor(
					R.color.title_color));
		} else if (activateCount == 0) { // 关闭
			holder.voiceStateText.setText("关闭");
			holder.voiceStateText.setTextColor(context.getResources().getColor(
					R.color.check_green));
		}
		// One AdverTabClickListener handles all six clickable views of the row.
		AdverTabClickListener listener = new AdverTabClickListener(this, weibiao_result,
				holder);
		holder.hadChooseLayout.setOnClickListener(listener);
		holder.diyChooseLayout.setOnClickListener(listener);
		holder.stateChooseLayout.setOnClickListener(listener);
		holder.upLayout.setOnClickListener(listener);
		holder.downLayout.setOnClickListener(listener);
		holder.orderImage.setOnClickListener(listener);

	}

	/**
	 * 开启或关闭语音
	 * 
	 * @param adapter
	 * @param holder
	 * @param result
	 * @param isOpen
	 * @param radioID
	 */
	void postVoiceToggle(final RecordAdapter adapter,
			final VoiceHolder holder, AdverLanguageResult result,
			final boolean isOpen, final int radioID) {
		String url = "http://app2.example/MyShop/"; // 开启/关闭
		// Uses the same open and close endpoints as toggleState, for a single radio from the voice
		// list.
		url = isOpen ? url + "/radio/openRadio" : url
				+ "/radio/closeRadio";
		final RequestParams params = new RequestParams();
		params.put("radioID", String.valueOf(radioID));// 语音ID
		// ActivateAdvertCallback gets the holder, the row result, the list adapter and isOpen.
		AsyncHttpUtils.post(url, params, new ActivateAdvertCallback(this,
				holder, result, adapter, isOpen));
	}

	private void bindDiy(final AdverDiyViewHolder holder, int position) {
		// The reset clears whatever a recycled holder showed for an earlier row; the time text
		// starts at the eight-second limit that message 101 counts down.
		holder.reset();
		holder.showTime.setText("8秒");
		final int diy_position = holder.getAdapterPosition();
		final AdverLanguageResult diy_result = items
				.get(diy_position);
		// One RecordButtonListener handles play, complete and record for the row.
		RecordButtonListener diyListener = new RecordButtonListener(this, holder,
				diy_result);
		holder.playButton.setOnClickListener(diyListener);
		holder.completeButton.setOnClickListener(diyListener);
		holder.recordButton.setOnClickListener(diyListener);
		// SeekBarTouchListener gets only the adapter.
		holder.seekBar.setOnSeekBarChangeListener(new SeekBarTouchListener(this));
	}

	void uploadRecord(AdverDiyViewHolder holder,
			AdverLanguageResult result, String fileName) {
		RequestParams params = new RequestParams();
		params.put("sloganID", String.valueOf(result.getId()));
		// Sends the slogan ID, type 1 and the recorded file as a file part.
		params.put("type", String.valueOf(1));
		try {
			// RequestParams.put with a File throws FileNotFoundException when the file is missing,
			// which leads to the toast below.
			params.put("record", new File(fileName));
			String url = "http://app2.example/MyShop//radio/addSloganRadio?"+params.toString();
			if(!pendingUrls.contains(url)) {
				// Posts through this adapter's own AsyncHttpClient instead of AsyncHttpUtils.
				asyncClient.post("http://app2.example/MyShop//radio/addSloganRadio", params,
				new UploadCallback(this, holder, fileName));
			}
		} catch (FileNotFoundException e1) {
			Toast.makeText(context, "您的录音消失在宇宙中，请重新试试", Toast.LENGTH_SHORT)
					.show();
		}
	}

	public AdverLanguageResult removeItem(int index) {
		// Removing a row shifts the later rows, so lastChangedIndex is reset.
		AdverLanguageResult remove = this.items.remove(index);
		this.lastChangedIndex = -1;
		this.notifyItemRemoved(index);
		// An active recording is stopped on any removal.
		if (recording) {
			stopRecording();
		}
		return remove;
	}

	public void addItem(AdverLanguageResult item, int index) {
		// Accepts an index from 0 to size, as List.add does; lastChangedIndex keeps the insert
		// position.
		this.items.add(index, item);
		this.lastChangedIndex = index;
		this.notifyItemInserted(index);
	}

	/**
	 * 清空列表（保留同一个列表对象，调用方随后向其中添加新数据）
	 */
	public void clearData() {
		// The whole list is refreshed, because every position changes.
		this.items.clear();
		this.lastChangedIndex = -1;
		this.notifyDataSetChanged();
	}

	public void releasePlayer() {
		// A second call does nothing, since player is null by then.
		if (player != null) {
			if (player.isPlaying()) {
				player.stop();
			}
			player.reset();
			player.release();
			player = null;
		}
	}

	public void releaseRecorder() {
		// A second call does nothing, and the next startRecording creates a new recorder.
		if (recorder != null) {
			recorder.reset();
			recorder.release();
			recorder = null;
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == 100) {// 计时器
			if (player != null && countText != null) {
				// The remaining time is duration minus position in milliseconds, shown in whole
				// seconds: a duration of 8000 and a position of 2500 give 5500, shown as 5.
				int duration = player.getDuration()
						- player.getCurrentPosition();
				int currentTime = duration / 1000;
				if (currentTime >= 0) {
					if (countText != null) {
						countText.setText(currentTime + "秒");
					}

					if (progressBar != null) {
						progressBar.setMax(player.getDuration());
						progressBar.setProgress(player.getCurrentPosition());
					}
					// Re-sent with no delay as long as countText is set and the remaining time is
					// not negative; resetStateView ends the loop by clearing countText.
					handler.sendEmptyMessage(100);
				}
			}
		} else if (msg.what == 101) {
			AdverDiyViewHolder holder = (AdverDiyViewHolder) msg.obj;
			// arg1 is the elapsed time in milliseconds, rising by 100 every 100 ms up to 8000; for
			// example, arg1 of 2300 shows 8 - 2 = 6 seconds and sets the progress to 2300.
			if (msg.arg1 >= 0 && msg.arg1 <= 8000) {
				holder.showTime.setText((8 - msg.arg1 / 1000) + "秒");
				holder.seekBar.setProgress(msg.arg1);
				Message obtain = android.os.Message.obtain(handler, 101,
						msg.arg1 + 100, 0, holder);
				handler.sendMessageDelayed(obtain, 100);
			} else {
				// Past 8000 ms the recording is stopped, which also removes any queued 101
				// message.
				stopRecording();

				// An earlier recording named in the play button's tag is deleted, then the new
				// path moves from the record button's tag to the play and complete buttons.
				String fileName = (String) holder.playButton.getTag();
				if (fileName != null) {
					File file = new File(fileName);
					if (file.exists() && file.delete()) {
						holder.playButton.setTag(null);
					}
				}
				holder.recordButton.setImageResource(R.mipmap.record);
				String path = (String) holder.recordButton.getTag();
				holder.playButton.setTag(path);
				holder.completeButton.setTag(path);
				holder.recordButton.setTag(null);
			}
		}
		// Every message is reported as handled.
		return true;
	}
}
