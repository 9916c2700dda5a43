/*
 * Bridges TTS player events back to a TtsPlayerHelper. Error and progress events are ignored, and
 * only the end-of-playback state change is acted on.
 */
package com.fenberex.app.shengcai.tts;

import com.sinovoice.hcicloudsdk.player.TTSCommonPlayer.PlayerEvent;
import com.sinovoice.hcicloudsdk.player.TTSPlayerListener;

/**
 * Notifies the helper's completion handler when playback ends.
 * */
class PlayerListener implements TTSPlayerListener{
	
	final TtsPlayerHelper helper;
	
	PlayerListener(TtsPlayerHelper helper){
		this.helper = helper;
	}

	@Override
	public void onPlayerEventPlayerError(PlayerEvent playerEvent, int i) {
		
	}

	@Override
	public void onPlayerEventProgressChange(PlayerEvent playerEvent,
			int currentTime, int i2) {
	}

	@Override
	public void onPlayerEventStateChange(PlayerEvent playerEvent) {
		if (playerEvent == PlayerEvent.PLAYER_EVENT_END) {
			// Posting message 1 through the helper's handler moves the reaction off the player
			// callback and onto that handler's looper thread.
			helper.completionHandler.sendEmptyMessage(1);
	        return;
		}
	}
	
}
