/*
 * Stand-in for the Sinovoice hcicloud SDK's ITtsSynthCallback (see TTSPlayer): told when a
 * synthesis finishes; returns whether to go on.
 */
package com.sinovoice.hcicloudsdk.common.tts;

public interface ITtsSynthCallback {

	boolean onSynthFinish(int errorCode, TtsSynthResult result);
}
