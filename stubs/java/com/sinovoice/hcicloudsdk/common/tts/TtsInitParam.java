/*
 * Stand-in for the Sinovoice hcicloud SDK's TtsInitParam (see TTSPlayer): the player's start settings,
 * written out as TtsConfig writes its settings, "key=value,key=value".
 */
package com.sinovoice.hcicloudsdk.common.tts;

public class TtsInitParam extends TtsConfig {
}
