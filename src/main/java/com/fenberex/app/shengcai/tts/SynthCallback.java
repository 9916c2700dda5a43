/*
 * Synthesis callback that ignores every result and returns false from onSynthFinish.
 */
package com.fenberex.app.shengcai.tts;

import com.sinovoice.hcicloudsdk.common.tts.ITtsSynthCallback;
import com.sinovoice.hcicloudsdk.common.tts.TtsSynthResult;

class SynthCallback implements ITtsSynthCallback{
	
	final TtsPlayerHelper helper;

	SynthCallback(TtsPlayerHelper helper) {
		this.helper = helper;
	}

	@Override
	public boolean onSynthFinish(int resultCode, TtsSynthResult ttsSynthResult) {
		return false;
	}
	
}
