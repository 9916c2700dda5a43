package com.fenberex.app.shengcai.util.soundrecord;

import android.media.MediaRecorder;

import com.fenberex.app.shengcai.util.file.FileManager;

import java.io.File;

/**
 * Records microphone audio to a randomly named AMR-NB file. The recorder is static, so every
 * instance shares it, and a new instance resets any recording in progress.
 */
public class SoundRecodUtil {
    private static MediaRecorder mediaRecorder; //录音
    private CallBack callBack;
    private String filePath;
    private String recordPath;

    public SoundRecodUtil(CallBack callBack) {
        if (mediaRecorder == null) {
            mediaRecorder = new MediaRecorder();
        } else {
            mediaRecorder.reset();
        }
        this.callBack = callBack;
    }

    /**
     * MediaRecorder requires the setters in this order: source, then format, then encoder, then
     * output file. Each call to this method makes a fresh output path.
     */
    private void configure() {

        if (mediaRecorder == null) {
            mediaRecorder = new MediaRecorder();
        } else {
            mediaRecorder.reset();
        }

        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);//麦克风
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recordPath = new File(FileManager.initFenberexFilePath(), FileManager.getRandom("recod", ".amr")).getAbsolutePath();
        mediaRecorder.setOutputFile(recordPath);
    }

    public boolean isFileEx(String recodPath) {
        if (recodPath == null || "".equals(filePath)) {
            return true;
        } else {
            return new File(recodPath).exists();
        }
    }


    /**
     * Returns false if prepare() fails. In that case the callback is not told, and recordPath still
     * points to a file that was never written.
     */
    public synchronized boolean startRecording() {
        if (mediaRecorder == null) {
            mediaRecorder = new MediaRecorder();
        }
        configure();
        try {
            mediaRecorder.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        mediaRecorder.start();//启动录音
        if (callBack != null) {
            callBack.onStart(recordPath);
        }
        return true;
    }

    /**
     * Returns the path of the file just finished, or null if no recorder exists or it was not
     * recording (never started, or prepare failed). The recorder is released here, so the next
     * startRecording() makes a new one.
     */
    public String stopRecording() {
        String path = null;
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                recordPath = null;
            }
            mediaRecorder.release();
            path = recordPath;
            mediaRecorder = null;
        }
        return path;
    }

    public interface CallBack {

        public void onStart(String recordPath);

    }

}
