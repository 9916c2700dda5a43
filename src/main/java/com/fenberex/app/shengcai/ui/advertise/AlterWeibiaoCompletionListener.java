/*
 * When the media player finishes, passes the activity's current recording path to togglePlay so
 * the activity can handle the end of playback.
 */
package com.fenberex.app.shengcai.ui.advertise;

import android.media.MediaPlayer;

class AlterWeibiaoCompletionListener implements MediaPlayer.OnCompletionListener {

	final AlterWeibiaoActivity activity;

	AlterWeibiaoCompletionListener(AlterWeibiaoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		activity.togglePlay(activity.recordPath);
	}

}
