// Stands for GSYVideoPlayer's GSYBaseVideoPlayer (com.shuyu.gsyvideoplayer, not served): a video view that can go fullscreen in a copy of itself laid over the activity, and come back.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public abstract class GSYBaseVideoPlayer extends GSYVideoView {
    protected OrientationUtils mOrientationUtils;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The id the fullscreen copy gets in the activity's content view. */
    public abstract int getFullId();

    public abstract int getSmallId();

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    private ViewGroup contentView() {
        return CommonUtil.scanForActivity(getContext()).findViewById(Window.ID_ANDROID_CONTENT);
    }

    /** Lays a copy of this player over the activity, playing on in it; returns the copy. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        ViewGroup vp = contentView();
        View old = vp.findViewById(getFullId());
        if (old != null) vp.removeView(old);
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class).newInstance(activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        full.setId(getFullId());
        full.mIfCurrentIsFullscreen = true;
        cloneParams(this, full);
        vp.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mLockLand) mOrientationUtils = new OrientationUtils(activity);
        if (full.mBackButton != null) full.mBackButton.setOnClickListener(v -> full.backFromFull(context));
        GSYVideoManager manager = getGSYVideoManager();
        manager.setLastListener(this);
        manager.setListener(full);
        return full;
    }

    /** Copies what plays and how from one player to another, and shows the same state. */
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mOriginUrl = from.mOriginUrl;
        to.mTitle = from.mTitle;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mMapHeadData = from.mMapHeadData;
        to.mLooping = from.mLooping;
        to.mSpeed = from.mSpeed;
        to.mCache = from.mCache;
        to.mCachePath = from.mCachePath;
        to.mOverrideExtension = from.mOverrideExtension;
        to.mShowFullAnimation = from.mShowFullAnimation;
        to.mLockLand = from.mLockLand;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mStateUiListener = from.mStateUiListener;
        to.mProgressListener = from.mProgressListener;
        to.setStateAndUi(from.mCurrentState);
    }

    /** Leaves fullscreen; returns whether a fullscreen player was showing. */
    public boolean backFromFull(Context context) {
        return GSYVideoManager.backFromWindowFull(context);
    }

    /** Called on the small player: turns back to portrait and removes the fullscreen copy. */
    public void clearFullscreenLayout() {
        if (!mFullAnimEnd) return;
        if (mOrientationUtils != null) {
            mOrientationUtils.backToProtVideo();
            mOrientationUtils = null;
        }
        backToNormal();
    }

    protected void backToNormal() {
        ViewGroup vp = contentView();
        View old = vp.findViewById(getFullId());
        resolveNormalVideoShow(old, vp, (GSYVideoPlayer) old);
    }

    /** Removes the fullscreen copy and plays on in this player. */
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null) vp.removeView(oldF);
        GSYVideoManager manager = getGSYVideoManager();
        if (gsyVideoPlayer != null) cloneParams(gsyVideoPlayer, this);
        manager.setListener(this);
        manager.setLastListener(null);
        if (mSurface != null) manager.setDisplay(mSurface);
    }
}
