/*
 * Plays a local path or an asset file descriptor through one reused MediaPlayer. It returns the
 * duration in milliseconds, or 0 when playback does not start. Every play overload first brings
 * the player to the Idle state through resetPlayer, then sets the source, prepares synchronously
 * and starts. The overloads that take views also post Runnables on handler that read the player's
 * position to drive a progress bar, an elapsed-seconds label or a remaining-seconds countdown.
 * stop, closeMediaPlayer and PlayComplete cancel those Runnables and release the player, so the
 * next call creates a new one.
 */
package com.fenberex.app.shengcai.util.soundrecord;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

/**
 * Local or asset playback with optional progress views. progressTask drives the progress bar or
 * countdown and uptime drives the elapsed-seconds label; both run on this Handler.
 */
public class SoundRecorPlayer {

    /**
     * A no-argument Handler uses the constructing thread's Looper, so the view updates posted here
     * run on that thread.
     */
    Handler handler = new Handler();
    Runnable uptime;
    Runnable progressTask;
    MediaPlayer mediaPlayer = null;
    /**
     * Delay in milliseconds between progress-bar updates; the label tasks repost every 1000 ms
     * instead. It is also passed to postAtTime as an uptime, and 10 ms after boot is long past, so
     * the first run happens at once.
     */
    int progressinterval = 10;
    private MediaPlayer.OnCompletionListener listener;

    /**
     * The completion listener is attached only when a player is created, so setOnCompletionListener
     * must be called before the first play or getPlayer.
     */
    private void resetPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            if (listener != null) {
                mediaPlayer.setOnCompletionListener(listener);
            }
        }
        // A newly built player is reset as well, which leaves it Idle, the state that
        // setDataSource needs.
        mediaPlayer.reset();
    }

    /**
     * Stops the player only if it is playing, cancels both timers and releases the player; a later
     * play builds a new one.
     */
    public void closeMediaPlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer == null) {
                return;
            }
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            //进度条
            handler.removeCallbacks(progressTask);
            //播放进度
            handler.removeCallbacks(uptime);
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

    /**
     * The player is handed out already reset, so the caller can set its own source. If the player
     * is new, the stored completion listener is attached first.
     */
    public MediaPlayer getPlayer() {
        resetPlayer();
        return mediaPlayer;
    }

    public boolean isPlay() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * resetPlayer runs before the null check, so a null descriptor still resets any previous
     * playback and returns 0.
     */
    public int play(AssetFileDescriptor afd) {
        int duretion = 0;
        resetPlayer();
        if (afd == null) {
            return duretion;
        }

        try {
            // The offset and length limit playback to the asset's own slice of the descriptor,
            // which can cover a larger file.
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepare();
            mediaPlayer.start();

            // The duration is read only after prepare and start succeed; any exception above skips
            // this line and leaves the result at 0.
            duretion = mediaPlayer.getDuration();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return duretion;
    }

    public int play(AssetFileDescriptor afd, final ProgressBar bar) {
        int duretion = 0;
        resetPlayer();
        if (afd == null) {
            return duretion;
        }

        try {
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepare();
            mediaPlayer.start();

            progressTask = new Runnable() {
                // Cached from getDuration on the first run, so the bar's range is 0 to the clip
                // length in milliseconds. For a 4000 ms clip at 1000 ms, the bar sits at a
                // quarter.
                private int max;

                @Override
                public void run() {
                    // The position rarely goes past the duration. When this branch does run,
                    // progressTask is set to null, and the postDelayed at the end of run() then receives
                    // null.
                    if (mediaPlayer.getCurrentPosition() > mediaPlayer.getDuration()) {
                        bar.setProgress(max);
                        handler.removeCallbacks(progressTask);
                        progressTask = null;
                    }
                    if (max == 0) {
                        max = mediaPlayer.getDuration();
                    }
                    bar.setMax(max);
                    bar.setProgress(mediaPlayer.getCurrentPosition());

                    handler.postDelayed(progressTask, progressinterval);
                }
            };
            // An uptime of 10 ms is already past, so the first update is immediate; later updates
            // follow every progressinterval ms.
            handler.postAtTime(progressTask, progressinterval);
            duretion = mediaPlayer.getDuration();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return duretion;
    }


    public int play(String path) {
        int duretion = 0;
        resetPlayer();
        if (path == null || "".equals(path)) {
            return duretion;
        }

        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepare();
            mediaPlayer.start();

            duretion = mediaPlayer.getDuration();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return duretion;
    }

    public int play(String path, final ProgressBar bar, final TextView view) {
        int duretion = 0;
        resetPlayer();
        if (path == null || "".equals(path)) {
            return duretion;
        }

        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepare();
            mediaPlayer.start();

            // Shows the elapsed whole seconds once per second; for example, a position of 12500 ms
            // shows 12秒.
            uptime = new Runnable() {

                @Override
                public void run() {
                    // Even after progressTask or uptime is cleared, the end of run() still posts, and
                    // handing a null Runnable to postDelayed throws.
                    if (mediaPlayer.getCurrentPosition() >= mediaPlayer.getDuration()) {
                        handler.removeCallbacks(uptime);
                        uptime = null;
                    }

                    String cur = mediaPlayer.getCurrentPosition() / 1000 + "秒";
                    view.setText(cur);
                    handler.postDelayed(uptime, 1000);
                }
            };
            progressTask = new Runnable() {

                @Override
                public void run() {
                    // Only the else branch reposts, so once the position reaches the duration the
                    // bar is filled and updates stop on their own.
                    if (mediaPlayer.getCurrentPosition() >= mediaPlayer.getDuration()) {
                        bar.setProgress(bar.getMax());
                        handler.removeCallbacks(progressTask);
                        progressTask = null;
                    } else {
                        bar.setMax(mediaPlayer.getDuration());
                        bar.setProgress(mediaPlayer.getCurrentPosition());

                        handler.postDelayed(progressTask, progressinterval);

                    }

                }
            };
            // Both tasks start at once on the same handler: progressTask repeats every
            // progressinterval ms and uptime every 1000 ms, and both read the same player.
            handler.postAtTime(progressTask, progressinterval);
            handler.postAtTime(uptime, progressinterval);
            duretion = mediaPlayer.getDuration();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return duretion;
    }

    /**
     * No stream type is set here, and only IOException is caught, so an IllegalStateException or
     * IllegalArgumentException from setDataSource or prepare reaches the caller.
     */
    public int play(String path, final TextView view) {
        int duretion = 0;
        resetPlayer();
        if (path == null || "".equals(path)) {
            return duretion;
        }

        try {

            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();

            mediaPlayer.start();

            progressTask = new Runnable() {

                @Override
                public void run() {
                    // At the end this branch sets progressTask to null, and the postDelayed call below
                    // then receives null. The count shows remaining seconds; for example, 30000 ms
                    // at 29000 ms shows 1.
                    if (mediaPlayer.getCurrentPosition() >= mediaPlayer.getDuration()) {
                        handler.removeCallbacks(progressTask);
                        progressTask = null;
                    }
                    final int current = mediaPlayer.getCurrentPosition();
                    final int currentint = current / 1000;

                    final int currentRemind = mediaPlayer.getDuration() / 1000 - currentint;
                    view.setText(currentRemind + "秒");

                    handler.postDelayed(progressTask, 1000);

                }
            };
            handler.postAtTime(progressTask, progressinterval);
            duretion = mediaPlayer.getDuration();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return duretion;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        this.listener = listener;
    }

    /**
     * Cancels the timers and releases the player; the next play creates a new player and
     * reattaches the stored completion listener.
     */
    public void stop() {

        if (mediaPlayer != null) {
            mediaPlayer.stop();

            if (progressTask != null) {
                handler.removeCallbacks(progressTask);
            }
            handler.removeCallbacks(uptime);
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;

        }
    }

    /**
     * Completion listener base that stops both timers and releases the player. Pass a subclass to
     * setOnCompletionListener.
     */
    public abstract class PlayComplete implements MediaPlayer.OnCompletionListener {

        /**
         * stop() releases the player once playback ends, so the following play starts from a new
         * instance that carries this same listener.
         */
        @Override
        public void onCompletion(MediaPlayer mp) {
            if (progressTask != null)
                handler.removeCallbacks(progressTask);
            handler.removeCallbacks(uptime);
            stop();
        }
    }

}
