/*
 * Holds one SoundRecodUtil for the recorder's lifetime; start and stop forward to it, and stop
 * returns whatever file path that utility reports.
 */
package com.fenberex.app.shengcai.utils.audio;

import com.fenberex.app.shengcai.util.soundrecord.SoundRecodUtil;

/**
 * 描述：录音器，录到应用目录下的一个新 AMR 文件（由 SoundRecodUtil 完成）.
 */
public class AudioRecorder {

    private final SoundRecodUtil recorder = new SoundRecodUtil(null);

    /**
     * 描述：开始录音.
     */
    public void start() {
        recorder.startRecording();
    }

    /**
     * 描述：停止录音.
     *
     * @return 录音文件路径
     */
    public String stop() {
        return recorder.stopRecording();
    }
}
