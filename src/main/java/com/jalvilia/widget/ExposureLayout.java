/*
 * Checks on-screen visibility on every pre-draw pass while attached, and fires the callback after
 * the view has stayed at least showRatio visible for timeLimit ms. check reacts to changes between
 * shown and hidden: it schedules checkRunnable on the way in and cancels it on the way out, and
 * the runnable confirms visibility again before reporting. The visible and reported flags are
 * shared by these paths and reset by setExposureCallback and on detach.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Reports an exposure once at least showRatio of its area has stayed on screen for timeLimit ms.
 * It reports again only after it has been out of sight.
 */
public class ExposureLayout extends FrameLayout {

    private IExposureCallback exposureCallback;
    private long timeLimit;
    private float showRatio = 0.5f;
    private boolean visible;
    private boolean reported;
    private final Rect rect = new Rect();

    /**
     * Runs timeLimit ms after the view becomes visible; reported keeps it from calling show twice
     * within one visible spell.
     */
    private final Runnable checkRunnable = () -> {
        if (isShownEnough() && !reported) {
            reported = true;
            if (exposureCallback != null) {
                exposureCallback.show();
            }
        }
    };

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        check();
        return true;
    };

    public ExposureLayout(Context context) {
        this(context, null);
    }

    public ExposureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExposureCallback(IExposureCallback callback) {
        this.exposureCallback = callback;
        reported = false;
        visible = false;
        removeCallbacks(checkRunnable);
        check();
    }

    public void setTimeLimit(long timeLimit) {
        this.timeLimit = timeLimit;
    }

    public void setShowRatio(float showRatio) {
        this.showRatio = showRatio;
    }

    private boolean isShownEnough() {
        if (!isShown() || getWidth() == 0 || getHeight() == 0 || !getGlobalVisibleRect(rect)) {
            return false;
        }
        // Area test, e.g. a 200×100 view with 200×60 on screen: 12000 ≥ 0.5 × 20000, so it counts.
        return (float) rect.width() * rect.height() >= showRatio * getWidth() * getHeight();
    }

    private void check() {
        boolean now = isShownEnough();
        // Acts only on transitions; removing first keeps at most one run pending.
        if (now && !visible) {
            removeCallbacks(checkRunnable);
            postDelayed(checkRunnable, timeLimit);
        } else if (!now && visible) {
            removeCallbacks(checkRunnable);
            // Leaving sight allows a new report the next time the view becomes visible.
            reported = false;
        }
        visible = now;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        removeCallbacks(checkRunnable);
        visible = false;
        reported = false;
        super.onDetachedFromWindow();
    }
}
