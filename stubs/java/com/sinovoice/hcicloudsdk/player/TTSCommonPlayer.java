/*
 * Stand-in for the Sinovoice hcicloud SDK's TTSCommonPlayer (the SDK is not served by Maven
 * Central): the player events its listeners are told of (see TTSPlayer).
 */
package com.sinovoice.hcicloudsdk.player;

public class TTSCommonPlayer {

	public enum PlayerEvent {
		PLAYER_EVENT_END
	}
}
