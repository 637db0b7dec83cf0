package com.sydanex.jtyh.selfUi.audiorecordbutton;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

/**
 * Plays one voice message at a time. playSound stops whatever was playing (its OnReleaseListener is
 * told) and plays the file; a file that cannot be played is reported to the OnErrorListener.
 */
public class MediaManager {
    private static MediaPlayer mediaPlayer;
    private static OnReleaseListener releaseListener;

    public static void playSound(String filePath, MediaPlayer.OnCompletionListener onCompletionListener,
                                 MediaPlayer.OnErrorListener onErrorListener, OnReleaseListener onReleaseListener) {
        release();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        releaseListener = onReleaseListener;
        player.setOnCompletionListener(onCompletionListener);
        player.setOnErrorListener(onErrorListener);
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            player.setDataSource(filePath);
            player.prepare();
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
            if (onErrorListener != null) {
                onErrorListener.onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    /**
     * Stops and frees the player, then tells the OnReleaseListener of the sound that was playing.
     */
    public static void release() {
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        OnReleaseListener listener = releaseListener;
        releaseListener = null;
        if (listener != null) {
            listener.onRelease();
        }
    }

    public interface OnReleaseListener {
        void onRelease();
    }
}
