/*
 * Stand-in for the Sinovoice hcicloud SDK's TTSPlayerListener (see TTSPlayer): what a player
 * tells its listener.
 */
package com.sinovoice.hcicloudsdk.player;

public interface TTSPlayerListener {

	void onPlayerEventPlayerError(TTSCommonPlayer.PlayerEvent event, int errorCode);

	void onPlayerEventProgressChange(TTSCommonPlayer.PlayerEvent event, int start, int end);

	void onPlayerEventStateChange(TTSCommonPlayer.PlayerEvent event);
}
