// Stands for GSYVideoPlayer's GSYVideoView (com.shuyu.gsyvideoplayer, not served): a video view that inflates its layout, draws the video on a TextureView, plays its URL through GSYVideoManager (media3) and reports its states, progress and clicks.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;
import java.util.Map;

public abstract class GSYVideoView extends FrameLayout implements GSYMediaPlayerListener, SeekBar.OnSeekBarChangeListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected Context mContext;
    protected int mCurrentState = -1;
    protected int mBackUpPlayingBufferState = -1;
    protected String mUrl, mOriginUrl, mTitle = "", mPlayTag = "", mOverrideExtension;
    protected int mPlayPosition = -22;
    protected Map<String, String> mMapHeadData;
    protected boolean mLooping, mCache, mIfCurrentIsFullscreen, mShowFullAnimation, mLockLand, mFullAnimEnd = true;
    protected float mSpeed = 1;
    protected File mCachePath;
    protected long mSeekOnStart = -1;
    protected AudioManager mAudioManager;
    /**
     * This stub acts only on a full loss of audio focus, and then only pauses, posting the call to
     * the view's thread. The library's listener also reacts to a transient loss of focus and to
     * regaining focus.
     */
    protected AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = focusChange -> {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) post(this::onVideoPause);
    };
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYStateUiListener mStateUiListener;
    protected GSYVideoProgressListener mProgressListener;
    protected View mStartButton, mThumbImageViewLayout;
    protected ViewGroup mBottomContainer, mTextureViewContainer;
    protected SeekBar mProgressBar;
    protected TextView mTitleTextView;
    protected View mBackButton, mFullscreenButton;
    protected Surface mSurface;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_PLAYING && mCurrentState != CURRENT_STATE_PAUSE) return;
            androidx.media3.exoplayer.ExoPlayer player = getGSYVideoManager().getPlayer();
            if (player != null && getGSYVideoManager().listener() == GSYVideoView.this) {
                long duration = Math.max(player.getDuration(), 0), position = player.getCurrentPosition();
                long progress = duration == 0 ? 0 : position * 100 / duration;
                if (mProgressBar != null) mProgressBar.setProgress((int) progress);
                if (mProgressListener != null) mProgressListener.onProgress(progress, player.getBufferedPercentage(), position, duration);
            }
            postDelayed(this, 300);
        }
    };

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        mContext = context;
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        View.inflate(context, getLayoutId(), this);
        mStartButton = findViewById(R.id.start);
        mThumbImageViewLayout = findViewById(R.id.thumb);
        mBottomContainer = findViewById(R.id.layout_bottom);
        mProgressBar = findViewById(R.id.progress);
        mTitleTextView = findViewById(R.id.title);
        mBackButton = findViewById(R.id.back);
        mFullscreenButton = findViewById(R.id.fullscreen);
        mTextureViewContainer = findViewById(R.id.surface_container);
        if (mStartButton != null) mStartButton.setOnClickListener(v -> clickStartIcon());
        if (mProgressBar != null) mProgressBar.setOnSeekBarChangeListener(this);
        if (mTextureViewContainer != null) {
            TextureView textureView = new TextureView(context);
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                    mSurface = new Surface(texture);
                    onSurfaceAvailable(mSurface);
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                    if (getGSYVideoManager().listener() == GSYVideoView.this) getGSYVideoManager().setDisplay(null);
                    mSurface = null;
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture texture) {
                    onSurfaceUpdated(mSurface);
                }
            });
            mTextureViewContainer.addView(textureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            GestureDetector gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    if (mVideoAllCallBack != null) mVideoAllCallBack.onClickBlank(mOriginUrl, mTitle, GSYVideoView.this);
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    touchDoubleUp(e);
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    touchLongPress(e);
                }
            });
            mTextureViewContainer.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) touchSurfaceUp();
                return gestures.onTouchEvent(event) || true;
            });
        }
    }

    /** The view's surface can be drawn on: the video is shown on it while this view plays. */
    public void onSurfaceAvailable(Surface surface) {
        if (getGSYVideoManager().listener() == this) getGSYVideoManager().setDisplay(surface);
    }

    /** A new frame was drawn on the surface; the cover goes once video shows. */
    public void onSurfaceUpdated(Surface surface) {
        if (mCurrentState == CURRENT_STATE_PLAYING && mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    /** A tap ended on the video; this replacement has no drag gestures to finish. */
    protected void touchSurfaceUp() {
    }

    /** Double tap pauses or resumes. */
    protected void touchDoubleUp(MotionEvent e) {
        clickStartIcon();
    }

    /** A long press on the video; it does nothing here until overridden. */
    protected void touchLongPress(MotionEvent e) {
    }

    public GSYVideoManager getGSYVideoManager() {
        GSYVideoManager.instance().initContext(getContext());
        return GSYVideoManager.instance();
    }

    /** Takes the URL, options and listeners a GSYVideoOptionBuilder collected. */
    public void applyOptions(GSYVideoOptionBuilder options) {
        mPlayTag = options.playTag;
        mPlayPosition = options.playPosition;
        mMapHeadData = options.mapHeadData;
        mLockLand = options.lockLand;
        mShowFullAnimation = options.showFullAnimation;
        mStateUiListener = options.stateUiListener;
        mProgressListener = options.progressListener;
        mVideoAllCallBack = options.videoAllCallBack;
        setUp(options.url, options.cacheWithPlay, options.title);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = mOriginUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        if (mTitleTextView != null) mTitleTextView.setText(title);
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void startPlayLogic() {
        startPrepare();
    }

    protected void startPrepare() {
        GSYVideoManager manager = getGSYVideoManager();
        if (manager.listener() != null && manager.listener() != this) manager.listener().onCompletion();
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        manager.setListener(this);
        manager.setPlayTag(mPlayTag);
        manager.setPlayPosition(mPlayPosition);
        mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (mContext instanceof Activity) ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBackUpPlayingBufferState = -1;
        manager.prepare(mUrl, null, null, mMapHeadData, mLooping, mSpeed, mCache, mCachePath, mOverrideExtension);
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        removeCallbacks(progressTask);
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                post(progressTask);
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            default:
                changeUiToCompleteShow();
        }
        updateStartImage();
        if (mStateUiListener != null) mStateUiListener.onStateChanged(state);
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    protected void changeUiToNormal() {
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
    }

    protected void changeUiToPreparingShow() {
        setViewShowState(mStartButton, INVISIBLE);
    }

    protected void changeUiToPlayingShow() {
        setViewShowState(mStartButton, VISIBLE);
    }

    protected void changeUiToPlayingBufferingShow() {
        setViewShowState(mStartButton, INVISIBLE);
    }

    protected void changeUiToPauseShow() {
        setViewShowState(mStartButton, VISIBLE);
    }

    protected void changeUiToCompleteShow() {
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
    }

    /** Shows the start button as fits the state. */
    protected abstract void updateStartImage();

    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR || mCurrentState == CURRENT_STATE_AUTO_COMPLETE || mCurrentState == -1) {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        }
    }

    protected void startAfterPrepared() {
        androidx.media3.exoplayer.ExoPlayer player = getGSYVideoManager().getPlayer();
        if (mSeekOnStart > 0) {
            player.seekTo(mSeekOnStart);
            mSeekOnStart = -1;
        }
        player.play();
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) return;
        startAfterPrepared();
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
    }

    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
    }

    @Override
    public void onError(int what) {
        setStateAndUi(CURRENT_STATE_ERROR);
    }

    @Override
    public void onBuffering(boolean buffering) {
        if (buffering && mCurrentState == CURRENT_STATE_PLAYING) {
            mBackUpPlayingBufferState = mCurrentState;
            setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
        } else if (!buffering && mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START && mBackUpPlayingBufferState != -1) {
            setStateAndUi(mBackUpPlayingBufferState);
            mBackUpPlayingBufferState = -1;
        }
    }

    @Override
    public void onVideoPause() {
        androidx.media3.exoplayer.ExoPlayer player = getGSYVideoManager().getPlayer();
        if (mCurrentState == CURRENT_STATE_PLAYING && player != null) {
            player.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    @Override
    public void onVideoResume() {
        androidx.media3.exoplayer.ExoPlayer player = getGSYVideoManager().getPlayer();
        if (mCurrentState == CURRENT_STATE_PAUSE && player != null) {
            player.play();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void seekTo(long position) {
        androidx.media3.exoplayer.ExoPlayer player = getGSYVideoManager().getPlayer();
        if (player != null && getGSYVideoManager().listener() == this) player.seekTo(position);
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** Stops this view's playback and frees the player when this view is the one playing. */
    public void release() {
        if (getGSYVideoManager().listener() == this) releaseVideos();
    }

    protected void releaseVideos() {
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        removeCallbacks(progressTask);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        androidx.media3.exoplayer.ExoPlayer player = getGSYVideoManager().getPlayer();
        if (player != null && getGSYVideoManager().listener() == this) {
            player.seekTo(Math.max(player.getDuration(), 0) * seekBar.getProgress() / 100);
        }
        if (mCurrentState == CURRENT_STATE_PLAYING) post(progressTask);
    }
}
