// Stands for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer, not served): the one media3 (served) player that plays for whichever player view is its listener.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.text.CueGroup;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class GSYVideoManager implements Player.Listener {
    private static GSYVideoManager instance;
    private Context context;
    private ExoPlayer player;
    private Surface surface;
    private boolean prepared;
    private GSYMediaPlayerListener listener, lastListener;
    private Player.Listener cueListener;
    private String playTag = "";
    private int playPosition = -22;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) instance = new GSYVideoManager();
        return instance;
    }

    public void initContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    public GSYMediaPlayerListener lastListener() {
        return lastListener;
    }

    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    /** Receives the cues of the subtitle given to prepare. */
    public void setCueListener(Player.Listener cueListener) {
        this.cueListener = cueListener;
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (player != null) player.setVideoSurface(surface);
    }

    /**
     * Starts loading url (with its subtitle url, when one is given) in a new player. The header
     * allowCrossProtocolRedirects switches that on for the connection instead of being sent.
     * Streams are played directly; cache and cachePath are not used by this replacement.
     */
    public void prepare(String url, String subTitle, Player.Listener cueListener, Map<String, String> mapHeadData,
                        boolean looping, float speed, boolean cache, File cachePath, String overrideExtension) {
        releasePlayer();
        Map<String, String> headers = new HashMap<>(mapHeadData == null ? Collections.emptyMap() : mapHeadData);
        boolean redirects = Boolean.parseBoolean(headers.remove("allowCrossProtocolRedirects"));
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(redirects).setDefaultRequestProperties(headers);
        player = new ExoPlayer.Builder(context)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(new DefaultDataSource.Factory(context, http))).build();
        MediaItem.Builder item = new MediaItem.Builder().setUri(url);
        if (subTitle != null && !subTitle.isEmpty()) {
            // Only a URL ending in ".srt" is read as SubRip; every other subtitle URL is given the
            // WebVTT type.
            item.setSubtitleConfigurations(Collections.singletonList(new MediaItem.SubtitleConfiguration.Builder(Uri.parse(subTitle))
                    .setMimeType(subTitle.endsWith(".srt") ? MimeTypes.APPLICATION_SUBRIP : MimeTypes.TEXT_VTT)
                    .setSelectionFlags(androidx.media3.common.C.SELECTION_FLAG_DEFAULT).build()));
        }
        setCueListener(cueListener);
        player.addListener(this);
        player.setRepeatMode(looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        player.setPlaybackSpeed(speed);
        if (surface != null) player.setVideoSurface(surface);
        prepared = false;
        player.setMediaItem(item.build());
        player.prepare();
    }

    private void releasePlayer() {
        if (player != null) {
            player.removeListener(this);
            player.release();
            player = null;
        }
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (listener == null) return;
        // The prepared flag limits onPrepared to the first STATE_READY after each prepare; later
        // READY states, as after a seek, reach onBuffering(false) instead.
        if (state == Player.STATE_READY && !prepared) {
            prepared = true;
            listener.onPrepared();
        } else if (state == Player.STATE_BUFFERING || state == Player.STATE_READY) {
            listener.onBuffering(state == Player.STATE_BUFFERING);
        } else if (state == Player.STATE_ENDED) {
            listener.onAutoCompletion();
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // The listener gets one media3 PlaybackException code, not a pair of native player codes,
        // so any code it compares must be a media3 value.
        if (listener != null) listener.onError(error.errorCode);
    }

    @Override
    public void onCues(CueGroup cueGroup) {
        if (cueListener != null) cueListener.onCues(cueGroup);
    }

    /** Leaves fullscreen if a player is showing it in this context's activity; returns whether it did. */
    public static boolean backFromWindowFull(Context context) {
        GSYVideoManager manager = instance();
        if (manager.listener instanceof GSYBaseVideoPlayer && ((GSYBaseVideoPlayer) manager.listener).isIfCurrentIsFullscreen()
                && manager.lastListener instanceof GSYBaseVideoPlayer) {
            ((GSYBaseVideoPlayer) manager.lastListener).clearFullscreenLayout();
            return true;
        }
        return false;
    }

    public static void onPause() {
        if (instance().listener != null) instance().listener.onVideoPause();
    }

    public static void onResume() {
        if (instance().listener != null) instance().listener.onVideoResume();
    }

    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        if (manager.listener != null) manager.listener.onCompletion();
        manager.listener = null;
        manager.releasePlayer();
    }
}
