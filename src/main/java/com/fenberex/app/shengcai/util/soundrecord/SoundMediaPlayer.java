/*
 * Streams one audio source by path at a time, counting down the remaining seconds in a TextView
 * and swapping a play/stop image in an ImageView. pathUrl acts as the busy flag: play only starts
 * when it is null. Completion, the countdown reaching zero, stop, closeMediaPlayer and the caught
 * failure paths set it back to null. The views are attached with resetViews before play. stop and
 * closeMediaPlayer release the player, so the next play builds a new one.
 */
package com.fenberex.app.shengcai.util.soundrecord;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.util.DCAppUtil;

import java.io.File;
import java.io.IOException;

public class SoundMediaPlayer {
    /**
     * A no-argument Handler binds to the Looper of the constructing thread, so this object must be
     * created on a thread with a Looper; the countdown then updates views on that thread.
     */
    Handler handler = new Handler();
    Context mContext;
    TextView timeShow;
    ImageView playIcon;
    MediaPlayer mediaPlayer = null;
    String pathUrl = null;
    Runnable countdownTask;
    private int progressinterval = 10;

    public SoundMediaPlayer(Context context) {
        mContext = context;
    }

    /**
     * Gets a player ready for a new data source: it creates one the first time, resets an idle
     * one, and stops and resets a playing one.
     */
    private void resetPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            // A playing one is stopped and then reset like an idle one, so it stays there for the
            // setDataSource call that follows.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
        }
    }

    /**
     * The icon is reset only when a label was set. The label reference is then dropped, while
     * playIcon is kept until setPlayIcon replaces it.
     */
    final void clearViews() {
        if (timeShow != null) {
            timeShow.setVisibility(View.INVISIBLE);
            if (playIcon != null) {
                playIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.pic_play_record));
            }
        }
        timeShow = null;
    }

    public void closeMediaPlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer == null) {
                return;
            }
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            handler.removeCallbacks(countdownTask);
            pathUrl = null;
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public Boolean fileExists(String path) {
        return new File(path).exists();
    }

    public int getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();

    }

    public ImageView getPlayIcon() {
        return playIcon;
    }

    public TextView getTimeShow() {
        return timeShow;
    }

    public boolean isPlay() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * The old label is hidden before the new pair is taken, so a previous view does not keep
     * showing a countdown.
     */
    public void resetViews(TextView timeShow, ImageView playIcon) {
        clearViews();
        setTimeShow(timeShow);
        setPlayIcon(playIcon);
    }

    /**
     * Returns the duration in milliseconds when playback starts. It returns 0 when playback does
     * not start (no network, or an IOException) and 1 when a different path is still held.
     * prepare() is the blocking form, so a remote path is readied on the calling thread.
     */
    public int play(String s) {
        int duretion = 0;
        if (pathUrl == null) {
            pathUrl = s;
            resetPlayer();
            if (DCAppUtil.isNetworkAvailable(mContext)) {
                try {
                    mediaPlayer.setDataSource(pathUrl);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            handler.removeCallbacks(countdownTask);
                            pathUrl = null;
                            clearViews();
                        }
                    });
                    // Returning false makes MediaPlayer go on to call the completion listener,
                    // which clears the path and the views.
                    mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer arg0, int arg1, int arg2) {
                            return false;
                        }
                    });
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer arg0) {
                            playIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.pic_play_stop));
                            timeShow.setVisibility(View.VISIBLE);
                        }
                    });

                    // For a 30000 ms clip at 29500 ms, the label shows 30 - 29 = 1. At 30000 ms it
                    // shows 0, which ends the cycle.
                    countdownTask = new Runnable() {
                        @Override
                        public void run() {
                            final int current = mediaPlayer.getCurrentPosition();
                            final int currentint = current / 1000;

                            final int currentRemind = mediaPlayer.getDuration() / 1000- currentint ;
                            timeShow.setText(currentRemind + "秒");

                            // The next run is posted before the zero test, so the removeCallbacks
                            // below cancels that very post.
                            handler.postDelayed(countdownTask, 1000);
                            if (currentRemind == 0) {

                                handler.removeCallbacks(countdownTask);
                                countdownTask = null;

                                pathUrl = null;
                            }
                        }
                    };
                    // An uptime of 0 is already in the past, so the first tick runs as soon as the
                    // handler's queue reaches it.
                    handler.postAtTime(countdownTask, 0);

                    duretion = mediaPlayer.getDuration();
                } catch (IOException e) {
                    e.printStackTrace();
                    pathUrl = null;
                }
            } else {
                pathUrl = null;
                Toast.makeText(mContext, "当前网络异常", Toast.LENGTH_SHORT).show();
            }

        } else {
            // This branch is reached only while pathUrl is non-null. When s is a different String
            // reference the result is 1, otherwise 0, and playback does not start in either case.
            if ((pathUrl != s) && (pathUrl != null)) {
                duretion = 1;
            }
        }
        return duretion;

    }

    public void setPlayIcon(ImageView playIcon) {
        this.playIcon = playIcon;
    }

    public void setTimeShow(TextView timeShow) {
        this.timeShow = timeShow;
    }

    public void stop() {

        if (mediaPlayer != null) {
            pathUrl = null;
            mediaPlayer.stop();
            if (timeShow != null) {
                timeShow.setVisibility(View.GONE);
            }
            playIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.pic_play_record));
            if (countdownTask != null) {
                handler.removeCallbacks(countdownTask);
            }
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
