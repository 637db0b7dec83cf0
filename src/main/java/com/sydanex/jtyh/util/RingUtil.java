/*
 * Plays the device's default ringtone, notification or alarm sound, or a bundled raw sound,
 * through a MediaPlayer that releases itself when playback finishes. The TYPE_ fields mirror
 * RingtoneManager's type values for the type argument.
 */
package com.sydanex.jtyh.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import com.sydanex.jtyh.R;

public class RingUtil {
    public static int TYPE_RINGTONE = RingtoneManager.TYPE_RINGTONE;
    public static int TYPE_NOTIFICATION = RingtoneManager.TYPE_NOTIFICATION;
    public static int TYPE_ALARM = RingtoneManager.TYPE_ALARM;

    public static Uri getDefaultRingtoneUri(Context context, int type) {
        return RingtoneManager.getActualDefaultRingtoneUri(context, type);
    }


    /**
     * An instance method, unlike the rest, so it needs a RingUtil object to call.
     */
    public Ringtone getDefaultRingtone(Context context, int type) {
        return RingtoneManager.getRingtone(context,
                RingtoneManager.getActualDefaultRingtoneUri(context, type));
    }

    public static void playRingTone(Context context, int type) {
        Uri uri = getDefaultRingtoneUri(context, type);
        // The URI is null when no default sound is set for the type; nothing plays then.
        if (uri == null) {
            return;
        }
        MediaPlayer mediaPlayer = MediaPlayer.create(context, uri);
        // MediaPlayer.create returns null when the sound cannot be prepared.
        if (mediaPlayer == null) {
            return;
        }
        startAndRelease(mediaPlayer);
    }

    public static void playYuj(Context context) {
        MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.yuj_tsy);
        startAndRelease(mediaPlayer);
    }

    /**
     * The listener is set before start so release runs once playback completes, freeing the player
     * without the caller holding any reference.
     */
    private static void startAndRelease(MediaPlayer mediaPlayer) {
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        mediaPlayer.start();
    }
}
