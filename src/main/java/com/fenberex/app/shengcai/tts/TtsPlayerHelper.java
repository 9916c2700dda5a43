/*
 * Wraps a TTSPlayer for local text-to-speech with an on-screen countdown. The constructor starts
 * the shared TtsSdkManager and, only when that returns 0, initializes the player with a local data
 * path and capability key. speak() estimates a duration from the text length, stops any current
 * playback, plays the text and starts a ProgressTicker on the handler. PlayerListener reports the
 * end of playback through completionHandler. The package-private fields are the state shared with
 * those helper classes.
 */
package com.fenberex.app.shengcai.tts;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenberex.app.shengcai.R;
import com.sinovoice.hcicloudsdk.android.tts.player.TTSPlayer;
import com.sinovoice.hcicloudsdk.common.tts.TtsConfig;
import com.sinovoice.hcicloudsdk.common.tts.TtsInitParam;

public class TtsPlayerHelper {

	private Context context;
	private TtsSdkManager manager;
	private TTSPlayer player = null;

	private TtsConfig ttsConfig = null;

	TextView countdownView;
	ImageView playIcon;
	Handler handler = new Handler();
	int secondsLeft;
	Runnable tickTask;
	Handler completionHandler = new TtsHandler(this);

	public TtsPlayerHelper(Context context, TTSPlayer player) {
		this.context = context;
		this.player = player;
		initManager();
	}

	private void initManager() {
		manager = TtsSdkManager.getInstance();
		// initPlayer runs only when the SDK init returns 0, which is treated as success.
		if (manager.init(context) == 0) {
			initPlayer();
		}
	}

	private boolean initPlayer() {

		TtsInitParam param = new TtsInitParam();
		// The library path is built from the files directory by replacing every "files" with
		// "lib", e.g. /data/data/pkg/files becomes /data/data/pkg/lib.
		param.addParam("dataPath", context.getFilesDir()
				.getAbsolutePath().replace("files", "lib"));
		param.addParam("initCapKeys",
				"tts.local.xiaokun_cameal.v6");
		param.addParam("fileFlag", "android_so");

		ttsConfig = new TtsConfig();
		new SynthCallback(this);

		player.init(param.getStringConfig(), new PlayerListener(this));
		// State 1 is the same state speak() requires before it will play.
		return player.getPlayerState() == 1;
	}

	/**
	 * Hides the current countdown and restores the play icon; resetViews calls it before switching
	 * to new views, so the old row is cleaned up.
	 */
	void clearViews() {
		if (countdownView != null) {
			countdownView.setVisibility(View.INVISIBLE);
		}
		if (playIcon != null) {
			playIcon.setImageResource(R.mipmap.pic_play_record);
		}
	}

	public void release() {
		if (manager != null) {
			// The player is released only in state 1 or 2, while the manager is released whenever
			// it exists.
			if ((player != null)
					&& (player.getPlayerState() == 2 || player
							.getPlayerState() == 1)) {
				player.release();
			}
			manager.release();
		}
	}

	public void setPlayIcon(ImageView view) {
		playIcon = view;
	}

	public void setCountdownView(TextView countdownView) {
		this.countdownView = countdownView;
	}

	public void resetViews(TextView countdownView, ImageView playIcon) {
		clearViews();
		setPlayIcon(playIcon);
		setCountdownView(countdownView);
	}

	public void speak(String text, TextView countdownView, ImageView playIcon) {
		// Seconds are the length divided by 5, rounded up: 10 characters give 2, and 12 give 12/5
		// = 2 plus 1 = 3.
		int len = text.length();
		if (len % 5 == 0) {
			secondsLeft = len / 5;
		} else {
			secondsLeft = len / 5 + 1;
		}

		// The old ticker is removed before it is replaced, so two countdowns never run at once.
		handler.removeCallbacks(tickTask);
		tickTask = new ProgressTicker(this, countdownView);
		ttsConfig = new TtsConfig();
		ttsConfig.addParam("audioFormat",
				"pcm16k16bit");
		ttsConfig.addParam("capKey",
				"tts.local.xiaokun_cameal.v6");

		ttsConfig.addParam(
				"speed", "5");

		// States 2 and 3 are stopped first; 2 is the state isPlaying() treats as playing.
		if ((player.getPlayerState() == 2)
				|| player.getPlayerState() == 3) {
			player.stop();
			playIcon.setImageResource(R.mipmap.pic_play_stop);
			countdownView.setVisibility(View.INVISIBLE);
			countdownView.setText("");
		}

		// After any stop the player must be in state 1 to play; otherwise only an error toast is
		// shown.
		if (player.getPlayerState() == 1) {
			player.play(text, ttsConfig.getStringConfig());
			// post runs the ticker at once, so the first seconds value appears immediately.
			handler.post(tickTask);
		} else {
			Toast.makeText(context, "播放器内部状态错误", Toast.LENGTH_SHORT).show();
		}
	}

	public void stopPlayback() {
		if (manager != null
				&& player.getPlayerState() == 2) {
			player.stop();
		}
	}

	public boolean isPlaying() {
		return player.getPlayerState() == 2;
	}

}
