package com.jalvilia.page.video.adapter;

import IlLlL.Iu4e28L_2;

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
import com.jalvilia.widget.PLayErrorView;
import com.pointsculture.fundrama.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.HashMap;
import java.util.List;

import ll11IIi.I1I_2;
import ll11IIi.IL1Iii_2;
import ll11IIi.ILil_2;

import moe.codeest.enviews.ENPlayView;

/**
 * 处理封面可点击
 */
@UnstableApi
public class SampleCoverVideo extends StandardGSYVideoPlayer implements Player.Listener {
    /**
     * Called by I丨 in place of starting playback when url is null or empty.
     */
    public interface EmptyUrlCallback {
        void emptyUrl();
    }

    public ImageView thumbImage;
    public String subTitle = "";
    public SubtitleView subtitleView;

    public String getUrl() {
        return url;
    }

    public String url;

    public int placeholderResId;
    /**
     * 0 means no resource cover; lIlIl checks for it.
     */
    public int coverResId = 0;
    public EmptyUrlCallback emptyUrlCallback;

    public String coverUrl;

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void I1I(Surface surface) {
        super.I1I(surface);
        if (ii丨丨LL != null && ii丨丨LL.getVisibility() == VISIBLE) {
            ii丨丨LL.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void IL1Iii(Surface surface) {
        super.IL1Iii(surface);
        // This hides ii丨丨LL only when I1I_2.IL1Iii() is non-zero, unlike I1I, which always hides
        // it.
        if (I1I_2.IL1Iii() != 0 && ii丨丨LL != null && ii丨丨LL.getVisibility() == VISIBLE) {
            ii丨丨LL.setVisibility(INVISIBLE);
        }
    }


    @Override
    public void I丨() {
        // A null or empty url never reaches super.I丨: the callback fires instead and nothing
        // starts. With no callback set, the call does nothing.
        if (TextUtils.isEmpty(url)) {
            if (emptyUrlCallback != null) emptyUrlCallback.emptyUrl();
            return;
        }
        super.I丨();
    }

    @Override
    public void LL(View v, int visibility) {
        // Requests to hide ii丨丨LL through LL are dropped here; only making it visible passes
        // through. Code that must hide it calls setVisibility directly, as I1I and IL1Iii do.
        if (v == ii丨丨LL && visibility != VISIBLE) {
            return;
        }
        super.LL(v, visibility);
    }

    @Override
    public void LLL() {
        if (getGSYVideoManager().I11L() != null) {
            getGSYVideoManager().I11L().onCompletion();
        }
        if (l丨 != null) {
            ILil_2.I丨L("onStartPrepared");
            l丨.onStartPrepared(LL, iI丨1LI, this);
        }
        getGSYVideoManager().丨lL(this);
        getGSYVideoManager().I丨L(LiL1);
        getGSYVideoManager().I11li1(l丨丨i11);
        LI11.requestAudioFocus(LIlLi, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        try {
            // The screen is kept on only when Liil1L1l is an Activity. Any exception is printed
            // and preparing still goes on.
            if (Liil1L1l instanceof Activity) {
                ((Activity) Liil1L1l).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The order matters: the old listener completes, this player is registered and given audio
        // focus, and only then does ILL丨Ii start with the current subTitle. setSubTitle must run
        // before this to take effect.
        LI丨l = -1;
        // A null 丨1丨iIl becomes an empty HashMap, so ILL丨Ii never receives null for that argument.
        getGSYVideoManager().ILL丨Ii(i丨1I1I1l, subTitle, this, 丨1丨iIl == null ? new HashMap<>() : 丨1丨iIl, 丨i1丨1i, iiIIi丨11, iI丨Li丨lI, ILI1Ll, i丨ILiiLl);
        setStateAndUi(CURRENT_STATE_PREPAREING);


    }

    public SeekBar getSeekBar() {
        return 丨IiIi;
    }

    @Override
    public void i1() {

        super.i1();
    }

    public ViewGroup getBottomContainer() {
        return ii丨1;
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    @Override
    public void 丨L() {
        if (LLi丨l instanceof ENPlayView) {
            ENPlayView enPlayView = (ENPlayView) LLi丨l;
            enPlayView.setDuration(500);
            // Only the playing state shows pause. Error and every other state show the same
            // ENPlayView state.
            if (ILL丨Ii == CURRENT_STATE_PLAYING) {
                enPlayView.I丨L();
            } else if (ILL丨Ii == GSYBaseVideoPlayer.CURRENT_STATE_ERROR) {

                enPlayView.I1I();
            } else {
                enPlayView.I1I();
            }
        } else if (LLi丨l instanceof ImageView) {
            ImageView imageView = (ImageView) LLi丨l;
            if (ILL丨Ii == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.video_click_pause_selector);
            } else if (ILL丨Ii == GSYBaseVideoPlayer.CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_error_selector);
            } else {
                imageView.setImageResource(R.drawable.video_click_play_selector);
            }
        } else if (LLi丨l instanceof PLayErrorView) {
            PLayErrorView enPlayView = (PLayErrorView) LLi丨l;
            if (ILL丨Ii == CURRENT_STATE_PLAYING) {
                enPlayView.showNothing();
            } else if (ILL丨Ii == GSYBaseVideoPlayer.CURRENT_STATE_ERROR) {
                enPlayView.showError();
            } else {
                enPlayView.showPasue();
            }
        }
    }

    /**
     * Empty overrides drop the superclass behaviour, so the MotionEvents passed to ill1LI1l and
     * LII are ignored too.
     */
    @Override
    public void 丨i1丨1i() {

    }

    @Override
    public GSYBaseVideoPlayer lIlIl(Context context, boolean fullFlag, boolean transitionAll) {
        SampleCoverVideo sampleVideo = (SampleCoverVideo) super.lIlIl(context, fullFlag, transitionAll);
        // A cover URL takes priority over a resource cover. With neither set, the copy keeps its
        // layout's default image.
        if (coverUrl != null) {
            sampleVideo.loadCoverImage(coverUrl, placeholderResId);
        } else if (coverResId != 0) {
            sampleVideo.setPlaceholder(coverResId, placeholderResId);
        }
        ((IlLlL.I1I_2) Iu4e28L_2.l丨liiI1().llI()).丨il(sampleVideo);
        return sampleVideo;
    }

    @Override
    public boolean lI丨lii(Context context) {
        return Iu4e28L_2.IIi丨丨I(context);
    }

    @Override
    public void ill1LI1l(MotionEvent event) {

    }

    @Override
    public void LII(MotionEvent event) {
    }

    @Override
    public void LlIl丨() {
        super.LlIl丨();
        ILil_2.I丨L("Sample startAfterPrepared");
    }

    @Override
    public void LI丨l() {
        super.LI丨l();
        ILil_2.I丨L("Sample changeUiToPlayingBufferingShow");
    }

    @Override
    public void LlLiL丨L丨() {
        super.LlLiL丨L丨();
        ILil_2.I丨L("Sample changeUiToPreparingShow");
    }

    @Override
    public void L丨1l() {
        // Does not call super. It only calls the static Iu4e28L_2.l丨丨i11().
        Iu4e28L_2.l丨丨i11();
    }

    @Override
    public void iI() {
        super.iI();
        ILil_2.I丨L("Sample changeUiToPlayingShow");
        // While playing, LLi丨l is hidden and the bottom container stays shown. ili丨11 shows both.
        LL(LLi丨l, View.INVISIBLE);
        LL(ii丨1, VISIBLE);
    }

    @Override
    public void ili丨11() {
        super.ili丨11();
        LL(LLi丨l, View.VISIBLE);
        LL(ii丨1, VISIBLE);
    }

    @Override
    public void il丨iiL丨(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.il丨iiL丨(from, to);
        SampleCoverVideo sampleVideo = (SampleCoverVideo) from;
        SampleCoverVideo sampleVideoTo = (SampleCoverVideo) to;
        // I1i1LL1 is copied to the target player, because Li1丨IL1 reads it to decide whether to
        // delay.
        sampleVideoTo.I1i1LL1 = sampleVideo.I1i1LL1;
    }


    @Override
    public void Ll1(View view, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.Ll1(view, vp, gsyVideoPlayer);
        SampleCoverVideo sampleVideo = (SampleCoverVideo) gsyVideoPlayer;
        ((IlLlL.I1I_2) Iu4e28L_2.l丨liiI1().llI()).Ll丨1(sampleVideo);

    }

    public void setSubTitle(String url) {
        this.subTitle = url;
    }

    @Override
    public Iu4e28L_2 getGSYVideoManager() {
        // The application context is passed on every call, so the manager gets no Activity context
        // from this player.
        Iu4e28L_2.l丨liiI1().L丨1l(getContext().getApplicationContext());
        return Iu4e28L_2.l丨liiI1();
    }

    public SubtitleView getSubtitleView() {
        return subtitleView;
    }

    @Override
    public void 丨lL(Context context) {
        super.丨lL(context);
        thumbImage = findViewById(R.id.thumbImage);

        // Clicks on start_View go to handleBlankClick rather than any start handling.
        findViewById(R.id.start_View).setOnClickListener(v -> handleBlankClick(v));
        // ii丨丨LL starts visible in the normal, -1 and error states.
        if (ILL丨Ii == CURRENT_STATE_NORMAL || ILL丨Ii == -1 || ILL丨Ii == CURRENT_STATE_ERROR) {
            if (ii丨丨LL != null) {
                ii丨丨LL.setVisibility(VISIBLE);
            }
        }

        subtitleView = findViewById(R.id.sub_title_view);
        // White text on transparent background and window, with a black drop shadow. The fixed 30
        // dip size replaces the size from the system caption settings.
        subtitleView.setStyle(new CaptionStyleCompat(Color.WHITE, Color.TRANSPARENT,
                Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW, Color.BLACK, Typeface.DEFAULT));
        subtitleView.setFixedTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                (float) 30);
    }

    @Override
    public void onCues(CueGroup cueGroup) {
        // Cues can arrive before 丨lL has found the subtitle view, so a null view is skipped.
        if (subtitleView != null) {
            subtitleView.setCues(cueGroup.cues);
        }
    }

    /**
     * The Player.Listener methods below only forward to the interface defaults. onCues(CueGroup)
     * is the only one that does work.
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
     * The URL and the empty-URL callback are always set together.
     */
    public void setUrl(String url, EmptyUrlCallback emptyCallback) {
        this.url = url;
        this.emptyUrlCallback = emptyCallback;
    }

    @Override
    public void Li1丨IL1() {
        if (!Ili) {
            return;
        }
        I1 = false;
        int diff = 0;
        if (null != LIIIiI) {
            diff = LIIIiI.LlLI1();
            LIIIiI.丨lL(false);
            if (null != LIIIiI) {
                LIIIiI.iIlLiL();
                // LIIIiI is cleared after iIlLiL so a later call does not reuse it.
                LIIIiI = null;
            }
        }
        // With I1i1LL1 false, the delay from LIIIiI is discarded and lLIL1 runs at once. Otherwise
        // it runs after diff milliseconds through postDelayed.
        if (!I1i1LL1) {
            diff = 0;
        }


        // Whatever view carries getFullId() in the Activity's content view must be a
        // SampleCoverVideo, or the cast throws.
        ViewGroup vp = (ViewGroup) (IL1Iii_2.IL丨丨l(getContext())).findViewById(Window.ID_ANDROID_CONTENT);
        final View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            SampleCoverVideo gsyVideoPlayer = (SampleCoverVideo) oldF;
            gsyVideoPlayer.I1 = false;
        }
        if (diff == 0) {
            lLIL1();
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    lLIL1();
                }
            }, diff);
        }
    }

    public void loadCoverImage(String url, int res) {
        // The URL and placeholder are stored first so that lIlIl can load the same cover into a
        // fullscreen copy.
        this.coverUrl = url;
        this.placeholderResId = res;
        // Glide is given the application context, so this load is not bound to an Activity
        // lifecycle. res is used for two of the request options.
        Glide.I11li1(getContext().getApplicationContext())
                .iIi1(
                        new iIl1ilu4e28.Iu4e28L_2()
                                .lI丨lii(1000 * 1000)
                                .I1I()
                                .Lil(res)
                                .i丨ILiiLl(res)
                ).IL丨丨l(url)
                .Lll丨I11(thumbImage);
    }

    public void setPlaceholder(int cover, int place) {
        this.coverResId = cover;
        this.placeholderResId = place;
        // thumbImage is only set in 丨lL, so calling this before then throws NullPointerException.
        // The ids are kept for lIlIl.
        thumbImage.setImageResource(cover);
    }

    @Override
    public int getFullId() {
        return R.id.full_id;
    }

    @Override
    public int getSmallId() {
        return R.id.small_id;
    }

    public final void handleBlankClick(View v) {
        // With no l丨 set, a blank click does nothing.
        if (l丨 != null) {
            l丨.onClickBlank(LL, iI丨1LI, this);
        }
    }

}
