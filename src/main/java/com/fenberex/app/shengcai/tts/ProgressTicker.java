/*
 * Runs a once-per-second countdown label for TtsPlayerHelper, reposting itself through the
 * helper's handler.
 */
package com.fenberex.app.shengcai.tts;

import android.widget.TextView;

class ProgressTicker implements Runnable{
	final TtsPlayerHelper helper;
	final TextView label;
	ProgressTicker(TtsPlayerHelper helper, TextView label){
		this.helper = helper;
		this.label = label;
	}

	@Override
	public void run() {
		// Each run shows secondsLeft, schedules the next run in 1000 ms and then decrements it;
		// starting at 2 it shows 2, 1, 0 and stops when the value reaches -1 or playback ends.
		if((helper.isPlaying()) && (helper.secondsLeft > -1)){
			label.setText(helper.secondsLeft + "秒");
			helper.handler.postDelayed(
				helper.tickTask, 1000l
			);
			helper.secondsLeft --;
		}
		else{
			helper.handler.removeCallbacks(helper.tickTask);
		}
	}
	
}
