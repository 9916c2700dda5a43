/*
 * Stand-in for the Sinovoice hcicloud SDK's local TTS player (the SDK and its voice data can't be
 * had): a speech engine that makes no sound. play() puts the player in the playing state for as
 * long as the text takes to read at 5 characters a second, then tells the listener the playback
 * ended, on the thread that created the player. States: 0 not initialised, 1 ready, 2 playing.
 */
package com.sinovoice.hcicloudsdk.android.tts.player;

import android.os.Handler;

import com.sinovoice.hcicloudsdk.player.TTSCommonPlayer.PlayerEvent;
import com.sinovoice.hcicloudsdk.player.TTSPlayerListener;

public class TTSPlayer {

	private static final int CHARS_PER_SECOND = 5;

	private final Handler handler = new Handler();
	private TTSPlayerListener listener;
	private int state = 0;

	private final Runnable end = new Runnable() {
		@Override
		public void run() {
			state = 1;
			listener.onPlayerEventStateChange(PlayerEvent.PLAYER_EVENT_END);
		}
	};

	public void init(String initConfig, TTSPlayerListener listener) {
		this.listener = listener;
		state = 1;
	}

	public int getPlayerState() {
		return state;
	}

	public void play(String text, String config) {
		if (state != 1)
			return;
		state = 2;
		handler.postDelayed(end, text.length() * 1000L / CHARS_PER_SECOND);
	}

	public void stop() {
		if (state == 2) {
			handler.removeCallbacks(end);
			state = 1;
		}
	}

	public void release() {
		handler.removeCallbacks(end);
		state = 0;
	}
}
