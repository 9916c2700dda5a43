package com.fenberex.app.shengcai.utils.audio;

import android.media.MediaPlayer;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenberex.app.shengcai.util.soundrecord.SoundRecorPlayer;

/**
 * 描述：录音播放器，播放进度显示在进度条上（由 SoundRecorPlayer 完成）.
 */
public class AudioPlayer {

    private final SoundRecorPlayer player = new SoundRecorPlayer();

    /**
     * 描述：播放录音文件.
     *
     * @param path 录音文件路径
     * @param bar 播放进度
     */
    public void play(String path, ProgressBar bar) {
        // SoundRecorPlayer also counts the seconds into a label; this player shows none.
        player.play(path, bar, new TextView(bar.getContext()));
    }

    public void stop() {
        player.stop();
    }

    /**
     * The listener is handed straight to SoundRecorPlayer, which decides when it fires.
     */
    public void setOnPlayCompleteListener(MediaPlayer.OnCompletionListener listener) {
        player.setOnCompletionListener(listener);
    }
}
