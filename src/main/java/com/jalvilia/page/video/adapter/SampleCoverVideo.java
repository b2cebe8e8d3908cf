/*
 * A video player view built on StandardGSYVideoPlayer. It shows a cover image until the video
 * surface takes over, and it copies subtitle cues from the shared GSYVideoManager into its own
 * SubtitleView. Callers set url and an empty-url callback with setUrl, and set a cover with
 * loadCoverImage or setPlaceholder. startPlayLogic then either calls the empty-url callback or
 * hands over to the superclass. The prepare step in startPrepare gives the manager this player,
 * mUrl, the subTitle string and the header map. When the view goes fullscreen, the cover and the
 * cue listener move to the fullscreen copy, and resolveNormalVideoShow takes the cue listener
 * back.
 */
package com.jalvilia.page.video.adapter;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.ui.CaptionStyleCompat;
import androidx.media3.ui.SubtitleView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvilia.widget.PLayErrorView;
import com.pointsculture.fundrama.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.HashMap;
import java.util.List;

import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import moe.codeest.enviews.ENPlayView;

/**
 * 处理封面可点击
 */
@UnstableApi
public class SampleCoverVideo extends StandardGSYVideoPlayer implements Player.Listener {
    /**
     * Called by startPlayLogic in place of starting playback when url is null or empty.
     */
    public interface EmptyUrlCallback {
        void emptyUrl();
    }

    /**
     * Found in init from R.id.thumbImage. loadCoverImage and setPlaceholder draw into it, so both
     * need init to have run.
     */
    public ImageView thumbImage;
    /**
     * Sent as the second argument of prepare in startPrepare. It stays empty unless setSubTitle
     * changes it.
     */
    public String subTitle = "";
    /**
     * Set in init and filled by onCues(CueGroup). It stays null only if the layout lacks
     * sub_title_view.
     */
    public SubtitleView subtitleView;

    /**
     * Returns the url field checked by startPlayLogic. startPrepare hands mUrl to prepare, not
     * this field.
     */
    public String getUrl() {
        return url;
    }

    /**
     * Read only by startPlayLogic's emptiness check and by getUrl. setUrl sets it together with
     * the callback.
     */
    public String url;

    /**
     * Used as both the loading placeholder and the error image in loadCoverImage.
     * startWindowFullscreen passes it on to the fullscreen copy.
     */
    public int placeholderResId;
    /**
     * 0 means no resource cover; startWindowFullscreen checks for it.
     */
    public int coverResId = 0;
    /**
     * May be null. In that case an empty url makes startPlayLogic return silently.
     */
    public EmptyUrlCallback emptyUrlCallback;

    /**
     * Set by loadCoverImage and never cleared. While it is non-null, startWindowFullscreen uses it
     * and ignores coverResId.
     */
    public String coverUrl;

    /**
     * Used when the view is inflated from XML. The superclass constructor leads into init below.
     */
    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each surface update hides the cover layout if it is still visible. INVISIBLE keeps its space
     * in the layout, unlike GONE.
     */
    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // This hides mThumbImageViewLayout only when GSYVideoType.getRenderType() is non-zero, unlike onSurfaceUpdated, which always hides
        // it.
        if (GSYVideoType.getRenderType() != 0 && mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }


    @Override
    public void startPlayLogic() {
        // A null or empty url never reaches super.startPlayLogic: the callback fires instead and nothing
        // starts. With no callback set, the call does nothing.
        if (TextUtils.isEmpty(url)) {
            if (emptyUrlCallback != null) emptyUrlCallback.emptyUrl();
            return;
        }
        super.startPlayLogic();
    }

    @Override
    public void setViewShowState(View v, int visibility) {
        // Requests to hide mThumbImageViewLayout through setViewShowState are dropped here; only making it visible passes
        // through. Code that must hide it calls setVisibility directly, as onSurfaceUpdated and onSurfaceAvailable do.
        if (v == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(v, visibility);
    }

    @Override
    public void startPrepare() {
        // Before the shared manager is taken over, its current listener gets onCompletion.
        // setListener below then makes this player the one the manager reports to.
        if (getGSYVideoManager().listener() != null) {
            getGSYVideoManager().listener().onCompletion();
        }
        if (mVideoAllCallBack != null) {
            Debuger.printfLog("onStartPrepared");
            mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        }
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().setPlayTag(mPlayTag);
        getGSYVideoManager().setPlayPosition(mPlayPosition);
        // Asks for transient audio focus on STREAM_MUSIC through the superclass listener. The
        // result is not checked, so preparing continues even if focus is refused.
        mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        try {
            // The screen is kept on only when mContext is an Activity. Any exception is printed
            // and preparing still goes on.
            if (mContext instanceof Activity) {
                ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The order matters: the old listener completes, this player is registered and given audio
        // focus, and only then does prepare start with the current subTitle. setSubTitle must run
        // before this to take effect.
        mBackUpPlayingBufferState = -1;
        // A null mMapHeadData becomes an empty HashMap, so prepare never receives null for that argument.
        getGSYVideoManager().prepare(mUrl, subTitle, this, mMapHeadData == null ? new HashMap<>() : mMapHeadData, mLooping, mSpeed, mCache, mCachePath, mOverrideExtension);
        // Only after prepare has been requested does the view switch to the preparing state and
        // its UI.
        setStateAndUi(CURRENT_STATE_PREPAREING);


    }

    /**
     * Exposes the superclass progress bar, mProgressBar, to outside code.
     */
    public SeekBar getSeekBar() {
        return mProgressBar;
    }

    @Override
    public void onPrepared() {

        super.onPrepared();
    }

    /**
     * Exposes mBottomContainer. changeUiToPlayingShow and changeUiToPauseShow both force it to
     * VISIBLE.
     */
    public ViewGroup getBottomContainer() {
        return mBottomContainer;
    }

    /**
     * Constructor for creating the view in code. init still runs through the superclass.
     */
    public SampleCoverVideo(Context context) {
        super(context);
    }

    /**
     * The layout must contain thumbImage, start_View and sub_title_view. init looks each one up
     * and uses it at once, so a missing id ends in a NullPointerException.
     */
    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    /**
     * Picks the start button's look from its runtime type and mCurrentState. ENPlayView animates
     * to play when playing and pauses otherwise, so error and other states look the same.
     * ImageView gets the pause, error or play selector. PLayErrorView shows nothing, the error or
     * the pause mark. A button of any other type is left as it is.
     */
    @Override
    public void updateStartImage() {
        if (mStartButton instanceof ENPlayView) {
            ENPlayView enPlayView = (ENPlayView) mStartButton;
            enPlayView.setDuration(500);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                enPlayView.play();
            } else if (mCurrentState == GSYBaseVideoPlayer.CURRENT_STATE_ERROR) {

                enPlayView.pause();
            } else {
                enPlayView.pause();
            }
        } else if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.video_click_pause_selector);
            } else if (mCurrentState == GSYBaseVideoPlayer.CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_error_selector);
            } else {
                imageView.setImageResource(R.drawable.video_click_play_selector);
            }
        } else if (mStartButton instanceof PLayErrorView) {
            PLayErrorView enPlayView = (PLayErrorView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                enPlayView.showNothing();
            } else if (mCurrentState == GSYBaseVideoPlayer.CURRENT_STATE_ERROR) {
                enPlayView.showError();
            } else {
                enPlayView.showPasue();
            }
        }
    }

    /**
     * Empty overrides drop the superclass behaviour, so the MotionEvents passed to touchDoubleUp and
     * touchLongPress are ignored too.
     */
    @Override
    public void touchSurfaceUp() {

    }

    /**
     * The superclass builds the fullscreen copy, and the cast assumes it is a SampleCoverVideo.
     * The cover is restored from coverUrl first, else from coverResId when it is non-zero; with
     * neither set, the copy shows no cover. The cue listener then moves to the copy so that
     * subtitles appear in the fullscreen view.
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean fullFlag, boolean transitionAll) {
        SampleCoverVideo sampleVideo = (SampleCoverVideo) super.startWindowFullscreen(context, fullFlag, transitionAll);
        if (coverUrl != null) {
            sampleVideo.loadCoverImage(coverUrl, placeholderResId);
        } else if (coverResId != 0) {
            sampleVideo.setPlaceholder(coverResId, placeholderResId);
        }
        GSYVideoManager.instance().setCueListener(sampleVideo);
        return sampleVideo;
    }

    /**
     * Leaves fullscreen through the static GSYVideoManager.backFromWindowFull, not through the
     * superclass.
     */
    @Override
    public boolean backFromFull(Context context) {
        return GSYVideoManager.backFromWindowFull(context);
    }

    @Override
    public void touchDoubleUp(MotionEvent event) {

    }

    @Override
    public void touchLongPress(MotionEvent event) {
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
    }

    /**
     * Like startAfterPrepared and changeUiToPreparingShow, this adds only a debug log after the
     * superclass call.
     */
    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
    }

    @Override
    public void releaseVideos() {
        // Does not call super. It only calls the static GSYVideoManager.releaseAllVideos().
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        // While playing, mStartButton is hidden and the bottom container stays shown. changeUiToPauseShow shows both.
        setViewShowState(mStartButton, View.INVISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setViewShowState(mStartButton, View.VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        // Both casts assume from and to are SampleCoverVideo. Any other player type throws
        // ClassCastException here.
        SampleCoverVideo sampleVideo = (SampleCoverVideo) from;
        SampleCoverVideo sampleVideoTo = (SampleCoverVideo) to;
        // mShowFullAnimation is copied to the target player, because clearFullscreenLayout reads it to decide whether to
        // delay.
        sampleVideoTo.mShowFullAnimation = sampleVideo.mShowFullAnimation;
    }


    /**
     * After returning from fullscreen, this player takes the cue listener back from the fullscreen
     * copy, so cues reach this view's subtitleView again.
     */
    @Override
    public void resolveNormalVideoShow(View view, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(view, vp, gsyVideoPlayer);
        SampleCoverVideo sampleVideo = (SampleCoverVideo) gsyVideoPlayer;
        GSYVideoManager.instance().setCueListener(this);

    }

    /**
     * The parameter is called url, but the value is stored as subTitle and is only read when
     * startPrepare runs.
     */
    public void setSubTitle(String url) {
        this.subTitle = url;
    }

    /**
     * Each call runs initContext with the application context before returning the singleton.
     * Every manager use in this class goes through that step.
     */
    @Override
    public GSYVideoManager getGSYVideoManager() {
        GSYVideoManager.instance().initContext(getContext().getApplicationContext());
        return GSYVideoManager.instance();
    }

    public SubtitleView getSubtitleView() {
        return subtitleView;
    }

    /**
     * After super.init has set up the layout, this finds thumbImage and the subtitle view and
     * connects start_View clicks to handleBlankClick.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        thumbImage = findViewById(R.id.thumbImage);

        findViewById(R.id.start_View).setOnClickListener(v -> handleBlankClick(v));
        // mThumbImageViewLayout starts visible in the normal, -1 and error states.
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == -1 || mCurrentState == CURRENT_STATE_ERROR) {
            if (mThumbImageViewLayout != null) {
                mThumbImageViewLayout.setVisibility(VISIBLE);
            }
        }

        subtitleView = findViewById(R.id.sub_title_view);
        // Subtitles use white text with transparent background and window colours, a black
        // drop-shadow edge and the default typeface. The size is fixed at 30 dip, so the user's
        // caption scaling has no effect.
        subtitleView.setStyle(new CaptionStyleCompat(Color.WHITE, Color.TRANSPARENT,
                Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW, Color.BLACK, Typeface.DEFAULT));
        subtitleView.setFixedTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                (float) 30);
    }

    @Override
    public void onCues(CueGroup cueGroup) {
        // Cues can arrive before init has found the subtitle view, so a null view is skipped.
        if (subtitleView != null) {
            subtitleView.setCues(cueGroup.cues);
        }
    }

    /**
     * This and the other Player.Listener overrides below, except onCues(CueGroup), only call the
     * interface defaults.
     */
    @Override
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        Player.Listener.super.onAudioAttributesChanged(audioAttributes);
    }

    @Override
    public void onAudioSessionIdChanged(int audioSessionId) {
        Player.Listener.super.onAudioSessionIdChanged(audioSessionId);
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {
        Player.Listener.super.onAvailableCommandsChanged(availableCommands);
    }

    /**
     * This list-based cue callback is not forwarded to subtitleView. Only onCues(CueGroup) fills
     * it.
     */
    @Override
    public void onCues(List<Cue> cues) {
        Player.Listener.super.onCues(cues);
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        Player.Listener.super.onDeviceInfoChanged(deviceInfo);
    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {
        Player.Listener.super.onDeviceVolumeChanged(volume, muted);
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        Player.Listener.super.onEvents(player, events);
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        Player.Listener.super.onIsLoadingChanged(isLoading);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Player.Listener.super.onIsPlayingChanged(isPlaying);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Player.Listener.super.onLoadingChanged(isLoading);
    }

    @Override
    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
        Player.Listener.super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        Player.Listener.super.onMediaItemTransition(mediaItem, reason);
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
    }

    @Override
    public void onMetadata(Metadata metadata) {
        Player.Listener.super.onMetadata(metadata);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        Player.Listener.super.onPlaybackStateChanged(playbackState);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        Player.Listener.super.onPlayerError(error);
    }

    @Override
    public void onPlayerErrorChanged(@Nullable PlaybackException error) {
        Player.Listener.super.onPlayerErrorChanged(error);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
    }

    @Override
    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        Player.Listener.super.onPlaylistMetadataChanged(mediaMetadata);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        Player.Listener.super.onPositionDiscontinuity(reason);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
    }

    @Override
    public void onRenderedFirstFrame() {
        Player.Listener.super.onRenderedFirstFrame();
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Player.Listener.super.onRepeatModeChanged(repeatMode);
    }

    @Override
    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
        Player.Listener.super.onSeekBackIncrementChanged(seekBackIncrementMs);
    }

    @Override
    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
        Player.Listener.super.onSeekForwardIncrementChanged(seekForwardIncrementMs);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Player.Listener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        Player.Listener.super.onSkipSilenceEnabledChanged(skipSilenceEnabled);
    }

    /**
     * SeekBar callback, not a Player.Listener one. It defers to the superclass.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        Player.Listener.super.onSurfaceSizeChanged(width, height);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.Listener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        Player.Listener.super.onTrackSelectionParametersChanged(parameters);
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        Player.Listener.super.onTracksChanged(tracks);
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        Player.Listener.super.onVideoSizeChanged(videoSize);
    }

    @Override
    public void onVolumeChanged(float volume) {
        Player.Listener.super.onVolumeChanged(volume);
    }

    public String getSubTitle() {
        return subTitle;
    }

    /**
     * Sets url and the callback together. It does not touch mUrl or any other superclass field.
     */
    public void setUrl(String url, EmptyUrlCallback emptyCallback) {
        this.url = url;
        this.emptyUrlCallback = emptyCallback;
    }

    /**
     * Does nothing until the fullscreen animation has ended (mFullAnimEnd). Otherwise it clears
     * the fullscreen flag, restores the orientation, marks the fullscreen copy as no longer
     * fullscreen, and calls backToNormal either at once or after a delay.
     */
    @Override
    public void clearFullscreenLayout() {
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;
        int diff = 0;
        if (null != mOrientationUtils) {
            // backToProtVideo returns the delay in milliseconds for postDelayed below. For
            // example, a return of 500 with mShowFullAnimation true runs backToNormal 500 ms
            // later, while mShowFullAnimation false sets it to 0 and runs it at once.
            diff = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (null != mOrientationUtils) {
                mOrientationUtils.releaseListener();
                // mOrientationUtils is cleared after releaseListener so a later call does not reuse it.
                mOrientationUtils = null;
            }
        }
        // With mShowFullAnimation false, the delay from mOrientationUtils is discarded and backToNormal runs at once. Otherwise
        // it runs after diff milliseconds through postDelayed.
        if (!mShowFullAnimation) {
            diff = 0;
        }


        // scanForActivity finds the Activity behind the context. The fullscreen copy is then
        // looked up by getFullId in the Activity's content root, and the cast assumes that copy is
        // a SampleCoverVideo.
        ViewGroup vp = (ViewGroup) (CommonUtil.scanForActivity(getContext())).findViewById(Window.ID_ANDROID_CONTENT);
        final View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            SampleCoverVideo gsyVideoPlayer = (SampleCoverVideo) oldF;
            gsyVideoPlayer.mIfCurrentIsFullscreen = false;
        }
        if (diff == 0) {
            backToNormal();
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    backToNormal();
                }
            }, diff);
        }
    }

    /**
     * Glide loads through the application context. frame takes microseconds, so 1000 * 1000 is one
     * second, and a video URL shows its frame at 1 s as the cover. res is shown while loading and
     * again if loading fails.
     */
    public void loadCoverImage(String url, int res) {
        // The URL and placeholder are stored first so that startWindowFullscreen can load the same cover into a
        // fullscreen copy.
        this.coverUrl = url;
        this.placeholderResId = res;
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(1000 * 1000)
                                .centerCrop()
                                .error(res)
                                .placeholder(res)
                ).load(url)
                .into(thumbImage);
    }

    /**
     * Only cover is drawn. place is just stored so that startWindowFullscreen can pass it on.
     * coverUrl is not cleared here, so after an earlier loadCoverImage the fullscreen copy still
     * uses the URL cover.
     */
    public void setPlaceholder(int cover, int place) {
        this.coverResId = cover;
        this.placeholderResId = place;
        // thumbImage is only set in init, so calling this before then throws NullPointerException.
        // The ids are kept for startWindowFullscreen.
        thumbImage.setImageResource(cover);
    }

    /**
     * clearFullscreenLayout looks up the fullscreen copy in the content root by this id.
     */
    @Override
    public int getFullId() {
        return R.id.full_id;
    }

    @Override
    public int getSmallId() {
        return R.id.small_id;
    }

    /**
     * Receives clicks on start_View, wired up in init. It reports them through onClickBlank with
     * mOriginUrl and mTitle.
     */
    public final void handleBlankClick(View v) {
        // With no mVideoAllCallBack set, a blank click does nothing.
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onClickBlank(mOriginUrl, mTitle, this);
        }
    }

}
