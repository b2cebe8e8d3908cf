/*
 * NestedScrollView for the recommendation feed that scrolls itself to the bottom by running an
 * ObjectAnimator on scrollY. It acts as its own LifecycleOwner so it can observe EventTracker
 * channels while attached. On attach it jumps to the top and starts the animation. A home-book
 * selection event restarts it for the matching novel once no guide is pending, and a guide-state
 * event starts or stops it. dispatchTouchEvent decides whether the parent may take vertical drags,
 * toggles the animation on a tap, asks for the detail page on a tap at the bottom, and resumes
 * scrolling one second after a long press stopped it.
 */
package com.jalvilia.page.recommend.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;

import com.example.mvvm.tools.LogUtil;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.net.response.GuessLikeNovelsResp;
import com.belsavan.ad.utils.SPUtils;

import eventbus.EventTracker;

public class VerticalScrollView extends NestedScrollView implements LifecycleOwner {
    // 自动滚动相关
    public boolean autoScrolling = false;

    /**
     * This is the anchor of the current drag; it moves to the finger after every step of more than
     * 8 px. The tap test at ACTION_UP also reads it, so it may no longer be the original down
     * point.
     */
    public int downY;
    public int downX;

    public ScrollCallback callback;

    /**
     * onOverScrolled writes these two fields, and the drag handling reads them to detect the top
     * and bottom edges.
     */
    public int overScrollY;
    public boolean clampedY;

    public ObjectAnimator scrollAnimator;
    /**
     * This is the number of pixels from the current scroll position to the content's bottom,
     * measured when an animation starts.
     */
    public       int     bottomOffset;
    public GuessLikeNovelsResp novelBean;

    public long startTime;

    /**
     * A finger must stay down this many milliseconds before longPressRunnable stops the scrolling.
     */
    public final int longPressDelay = 200;
    public Handler scrollHandler = new Handler();
    public boolean longPressing = false;

    /**
     * This becomes true once a long press has stopped scrolling. The next release then schedules
     * the resume and is not treated as a tap.
     */
    public boolean scrollFinished = false;

    /**
     * This is true while the animator is meant to run; the tap toggle flips it and pauses or
     * resumes the animator to match.
     */
    public boolean autoScrollEnabled = false;

    /**
     * Its state follows attachment, CREATED on attach and DESTROYED on detach, and it is passed to
     * the EventTracker observers as their owner.
     */
    public LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);



    public VerticalScrollView(Context context) {
        super(context);
    }

    /**
     * Only this constructor registers handleTouch, which arms the long-press timer. That listener
     * returns false, so normal scrolling still receives every touch.
     */
    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener((v, event) -> handleTouch(v, event));

    }

    /**
     * A per-frame scroller: while enabled and there is content below, it moves 3 px and posts
     * itself again 16 ms later; otherwise it stops scrolling.
     */
    public Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (autoScrollEnabled && canScrollVertically(1)) {
                smoothScrollBy(0, 3);
                scrollHandler.postDelayed(this, 16); // 60FPS更新
            } else {
                stopAutoScroll();
            }
        }
    };

    /**
     * Runs longPressDelay ms after ACTION_DOWN unless UP or CANCEL has removed it. It stops the
     * animation and vibrates only on the first stop, because scrollFinished stays true until
     * resumeRunnable clears it.
     */
    public Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            if (longPressing) {
                stopAutoScroll();
                longPressing = false;
                if(!scrollFinished){
                    vibrate2();
                }
                scrollFinished = true;
            }
        }
    };


    /**
     * Uses the single-duration vibrate call, which requires the VIBRATE permission.
     */
    public final void vibrate2(){
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(300);  // 300毫秒
    }


    /**
     * Clears scrollFinished before restarting, so the next long press vibrates again.
     */
    public Runnable resumeRunnable = new Runnable() {
        @Override
        public void run() {
            scrollFinished = false;
            startAutoScroll();
        }
    };



    // 触摸事件处理
    public final boolean handleTouch(View v, MotionEvent event) {
        // Returns false for every action, so the view still scrolls. This handler only arms the
        // long-press timer on DOWN and disarms it on UP or CANCEL.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                longPressing = true;
                scrollHandler.postDelayed(longPressRunnable, longPressDelay);
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                longPressing = false;
                scrollHandler.removeCallbacks(longPressRunnable);
                break;
        }
        return false;
    }

    public final void onTouchMove(float x, float y) {

    }

    /**
     * All of this work happens before super.dispatchTouchEvent, which is where the touch listener
     * and the scrolling run afterwards.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
        int action = ev.getAction();

        int y = (int) ev.getY();
        int x = (int) ev.getX();

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // The view claims the whole gesture at first; later moves decide whether to hand
                // it back to the parent.
                getParent().requestDisallowInterceptTouchEvent(true);
                //保存触摸点坐标
                downY = (int) ev.getY();
                downX = (int) ev.getX();

                // 移除任何可能的resumeRunnable
                scrollHandler.removeCallbacks(resumeRunnable);

                break;
            case MotionEvent.ACTION_MOVE:
                int dy  = y - downY;
                // A step of 8 px or less either way changes neither the anchor nor interception.
                // For example, down at y=100 and a move to 110 give dy=10, which moves the anchor
                // to 110 and takes this finger-down branch.
                if (dy > 8) {

                    downY = y;
                    // When the finger moves down and the last over-scroll was clamped at 0 (the
                    // top edge), the parent may take the gesture.
                    if (overScrollY == 0 && clampedY) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(autoScrolling);
                    }
                } else if (dy < -8) {
                    downY = y;

                    // When the finger moves up and the last over-scroll was clamped at a positive
                    // scrollY (the far edge), the parent may take the gesture.
                    if (overScrollY > 0 && clampedY) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(autoScrolling);
                    }
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);

                // A new ACTION_DOWN removes this pending resume, so touching again within the
                // second postpones it until the next release.
                if(scrollFinished){
                    scrollHandler.postDelayed(resumeRunnable, 1000); // 1秒后继续自动滚动
                }

                // 判断是否应该处理为点击事件
                if (!scrollFinished && Math.abs(y - downY) < 5 && Math.abs(x - downX) < 5) {
                    // 移除任何可能的resumeRunnable
                    scrollHandler.removeCallbacks(resumeRunnable);

                    // A tap counts only when no long press stopped the scroll and the finger ends
                    // under 5 px from the anchor on both axes. If there is content below, the tap
                    // toggles auto-scroll and reports the new state; at the bottom it asks for the
                    // detail page instead.
                    if (canScrollVertically(1)) {

                        if(autoScrollEnabled){
                            // Pause and resume keep the animator's progress, so a second tap
                            // continues where it stopped instead of recomputing the distance.
                            if (scrollAnimator != null)scrollAnimator.pause();
                            autoScrollEnabled = false;
                            autoScrolling = false;
                        }else{
                            autoScrollEnabled = true;
                            autoScrolling = true;
                            if (scrollAnimator != null)scrollAnimator.resume();

                        }

                        // 点击效果
                        if (callback != null) {
                            callback.onClick(autoScrollEnabled);
                        }
                    } else {
                        if (callback != null) {
                            callback.openDetail();
                        }
                    }
                }

                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * Leaves the flags unchanged, so a later tap can resume the same animator.
     */
    public void pauseAutoScroll() {
        if (scrollAnimator != null) {
            scrollAnimator.pause();
        }
    }

    /**
     * Cancelling ends the current animator's run for good; startAutoScroll always builds a new
     * one.
     */
    public void stopAutoScroll() {
        autoScrollEnabled = false;
        autoScrolling = true;
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
    }

    /**
     * Distance and duration are recomputed from the current position. With 6000 px left, distance
     * is 6000/30/2 = 100, and at speed 1 the duration is 100*1000 = 100000 ms; a stored
     * HomeSpeedKey of 2 halves it. Integer division makes anything under 60 px left give 0 ms.
     */
    public void startAutoScroll() {
        stopAutoScroll();
        autoScrollEnabled = true;
        autoScrolling = false;


        // The last child's bottom plus the bottom padding, minus the visible bottom edge (the
        // scroll position plus the view height).
        bottomOffset = getChildAt(getChildCount() - 1).getBottom() + getPaddingBottom() - (getScrollY() + getHeight());

        LogUtil.INSTANCE.e("bottom: " + bottomOffset + "- scrollY: " + getScrollY());
        int distance = bottomOffset / 30 / 2;
        int duration = (int) (distance * 1000 / SPUtils.getFloat("HomeSpeedKey", 1f));

        // Animates the scrollY property linearly from the current position to the bottom.
        scrollAnimator = ObjectAnimator.ofInt(this, "scrollY", getScrollY(), getScrollY() + bottomOffset);
        scrollAnimator.setInterpolator(new LinearInterpolator());
        scrollAnimator.setDuration(duration);
        scrollAnimator.start();

        // 自滚动启动
        if (callback != null) {
            // Reports the start as if a tap had turned scrolling on, so the callback's UI matches.
            callback.onClick(true);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTime = System.currentTimeMillis();
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        // Restarts only when all three guide flags stored in SPUtils are false; a flag that has
        // never been stored counts as true and blocks the restart. The incoming id is compared, as
        // text, with novelBean's id.
        EventTracker.get(LiveDataConst.HOME_SELECT_BOOK.name(), String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String novelId) {
                if(SPUtils.getBoolean("show_scroll_top_guide",true)||
                        SPUtils.getBoolean("show_scroll_left_guide",true)||
                        SPUtils.getBoolean("show_scroll_long_press_guide",true)){
                    return;
                }
                if(novelId!=null&&novelBean!=null&&novelId.equals(""+novelBean.getNovelId())){
                    startAutoScroll();
                }
            }
        });

        // A value of false starts scrolling and true stops it.
        EventTracker.get("GuideState", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aFinished) {
                if(!aFinished){
                    startAutoScroll();
                }else{
                    stopAutoScroll();
                }

            }
        });

        // Drops the timers and the long-press state left from an earlier attachment before going
        // back to the top and starting over.
        scrollHandler.removeCallbacks(longPressRunnable);
        scrollHandler.removeCallbacks(resumeRunnable);
        scrollFinished = false;

        scrollTo(0, 0);
        startAutoScroll();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pauses rather than cancels the animator, and removes all three runnables so none of them
        // fires after detach.
        pauseAutoScroll();
        scrollHandler.removeCallbacks(autoScrollRunnable);
        scrollHandler.removeCallbacks(longPressRunnable);
        scrollHandler.removeCallbacks(resumeRunnable);
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);

    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // Stored for the edge checks made during drags in dispatchTouchEvent.
        overScrollY = scrollY;
        this.clampedY = clampedY;

        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    /**
     * On every scroll change, reports whether the last child's bottom meets the visible bottom. On
     * reaching it, the animator is paused, but only when a callback is set.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int scrollViewHeight = getHeight();
        View child = getChildAt(getChildCount() - 1);
        int maxScrollX = child.getBottom() - (scrollViewHeight + getScrollY());
        if (maxScrollX == 0) {
            if (callback != null) {
                callback.scrollBottom(true);
                pauseAutoScroll();
            }
        } else {
            if (callback != null) {
                callback.scrollBottom(false);
            }
        }
    }



    /**
     * onClick receives the new auto-scroll state, scrollBottom fires on every scroll change, and
     * openDetail fires on a tap when nothing is left to scroll.
     */
    public interface ScrollCallback {
        void onClick(boolean open);

        void scrollBottom(boolean bottom);

        void openDetail();
    }

    public void setCallBack(ScrollCallback callback) {
        this.callback = callback;
    }

    /**
     * Needed for HOME_SELECT_BOOK matching; until it is set, selection events never restart
     * scrolling.
     */
    public void setNovelBean(GuessLikeNovelsResp novelBean) {
        this.novelBean = novelBean;
    }
}
