/*
 * Plays a short raw-resource sound and vibrates for 300 ms on each play call. The constructor
 * loads the sound into one MediaPlayer and fetches the system vibrator through loadSound. The two
 * flags let callers switch either effect off on their own.
 */
package com.jalvilia.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

public class SoundVibrator {


    public Context context;
    public MediaPlayer mediaPlayer;
    public Vibrator vibrator;

    public static SoundVibrator create(Context context, int rawResId) {
        return new SoundVibrator(context, rawResId);
    }

    public SoundVibrator(Context context, int rawResId) {
        this.context = context;
        loadSound(rawResId);
    }


    /**
     * Java runs field initializers before the constructor body, so volume is already 1.0 when the
     * constructor calls loadSound.
     */
    public final float volume = 1.0f;
    public boolean soundEnabled = true;
    public boolean vibrateEnabled = true;

    public void play() {
        // The player is null after a failed load, so the sound is skipped but the vibration still
        // runs; once a sound has finished, start plays it again from the beginning.
        if (soundEnabled && mediaPlayer != null) mediaPlayer.start();
        if (vibrateEnabled) vibrator.vibrate(300);
    }

    /**
     * Releases any previous player before creating a new one. Setup errors are swallowed and leave
     * no player, and the vibrator is still fetched.
     */
    public final void loadSound(int resId) {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        AssetFileDescriptor assetFileDescriptor = context.getResources().openRawResourceFd(resId);
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getDeclaredLength());
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setVolume(volume, volume);
            // prepare is synchronous, so the sound is ready to play as soon as loadSound returns.
            mediaPlayer.prepare();
            mediaPlayer.setLooping(false);
            assetFileDescriptor.close();
        } catch (Exception e) {
            mediaPlayer.release();
            mediaPlayer = null;
        } finally {
            // Closes the descriptor on the error path too; any exception from this second close
            // after the one in the try block is ignored.
            try { assetFileDescriptor.close(); } catch (Exception ignored) { }
        }
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }
}
