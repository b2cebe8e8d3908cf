// Stands for StarrySky (com.lzx.starrysky, not served): plays music from a URL through media3 (served).
package com.lzx.starrysky;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * Plays each URL on one lazily built ExoPlayer, through the cache proxy when caching is on;
 * StarrySkyInstall.apply must run first. Songs repeat only for REPEAT_MODE_ONE with looping on.
 */
public class StarrySky {
    /** The repeat mode that plays the current song again and again when looping. */
    public static final int REPEAT_MODE_ONE = 200;

    static StarrySkyInstall install;
    private static StarrySky instance;
    private ExoPlayer player;
    private String nowPlayingSongUrl;
    private int repeatMode;
    private boolean loop;

    public static synchronized StarrySky with() {
        if (instance == null) instance = new StarrySky();
        return instance;
    }

    private ExoPlayer player() {
        if (player == null) {
            player = new ExoPlayer.Builder(install.application).build();
            player.setAudioAttributes(new AudioAttributes.Builder().setUsage(C.USAGE_MEDIA)
                    .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).build(), install.autoManagerFocus);
        }
        return player;
    }

    public void playMusicByUrl(String url) {
        nowPlayingSongUrl = url;
        String source = install.openCache && install.cache != null ? install.cache.getProxyUrl(url) : url;
        ExoPlayer p = player();
        p.setRepeatMode(repeatMode == REPEAT_MODE_ONE && loop ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        p.setMediaItem(MediaItem.fromUri(source));
        p.prepare();
        p.play();
    }

    public void pauseMusic() {
        if (player != null) player.pause();
    }

    /** Plays on from where pauseMusic stopped. */
    public void restoreMusic() {
        if (player != null) player.play();
    }

    public void stopMusic() {
        if (player != null) player.stop();
        nowPlayingSongUrl = null;
    }

    public void setRepeatMode(int repeatMode, boolean isLoop) {
        this.repeatMode = repeatMode;
        this.loop = isLoop;
        if (player != null) player.setRepeatMode(repeatMode == REPEAT_MODE_ONE && isLoop ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
    }

    public String getNowPlayingSongUrl() {
        return nowPlayingSongUrl;
    }
}
