// Stands for XPopup's BasePopupView (com.lxj.xpopup, not served): a popup laid over the activity's window with a shadow; it inflates its layout, shows and dismisses with its animator and reports to its callback.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

import com.lxj.xpopup.XPopup;

public class BasePopupView extends FrameLayout implements LifecycleOwner {
    /** The options a XPopup.Builder sets on this popup. */
    public static class PopupInfo {
        public int maxWidth, maxHeight, offsetX, offsetY;
        public boolean dismissOnBackPressed = true, dismissOnTouchOutside = true, hasShadowBg = true,
                destroyOnDismiss, gravityBottom, fullScreen, hasStatusBar;
        public Integer shadowBgColor;
        public View atView;
        public PopupPosition popupPosition;
        public XPopupCallback xPopupCallback;
    }

    public PopupInfo popupInfo = new PopupInfo();
    private View implView;
    private PopupAnimator animator;
    private boolean created, dismissing;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    /** Created with the popup, started while it shows, destroyed with onDestroy. */
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public int getImplLayoutId() {
        return 0;
    }

    /** The gravity of the content within the window; subclasses place it. */
    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    public int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    public int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    public int getPopupWidth() {
        return 0;
    }

    public int getPopupHeight() {
        return 0;
    }

    public PopupAnimator getPopupAnimator() {
        return null;
    }

    public View getPopupContentView() {
        return implView;
    }

    public View getPopupImplView() {
        return implView;
    }

    public Window getHostWindow() {
        Activity activity = activity();
        return activity == null ? null : activity.getWindow();
    }

    public boolean isDismiss() {
        return getParent() == null || dismissing;
    }

    protected void onCreate() {
    }

    /** Runs each time just before the popup is shown. */
    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /** Returns true when the popup handled the back key itself. */
    public boolean onBackPressed() {
        return false;
    }

    private Activity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    public BasePopupView show() {
        // Unlike XPopup, this stub does not observe the host activity's lifecycle, so a popup
        // still showing is not dismissed or destroyed when its activity is destroyed.
        Activity activity = activity();
        if (activity == null || getParent() != null) return this;
        PopupInfo info = popupInfo;
        // Attached first, as XPopup does, so onCreate has a window and a handler
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                LayoutParams lp = (LayoutParams) implView.getLayoutParams();
                lp.gravity = info.gravityBottom ? Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL : getContentGravity();
                if (info.fullScreen) lp.width = lp.height = LayoutParams.MATCH_PARENT;
                addView(implView);
            }
            onCreate();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            if (info.xPopupCallback != null) info.xPopupCallback.onCreated(this);
        }
        int shadow = info.shadowBgColor != null ? info.shadowBgColor : XPopup.getShadowBgColor();
        // The shadow colour is set at once in this stub, while XPopup fades the shadow in on show
        // and out on dismiss.
        setBackgroundColor(info.hasShadowBg ? shadow : 0);
        if (info.hasStatusBar) {
            Rect frame = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            setPadding(0, frame.top, 0, 0);
        }
        requestFocus();
        beforeShow();
        if (info.xPopupCallback != null) info.xPopupCallback.beforeShow(this);
        // When getPopupAnimator returns null, the popup here shows and dismisses with no animation
        // at all, whereas XPopup falls back to a default animator chosen by the popup's type.
        animator = implView == null ? null : getPopupAnimator();
        if (animator != null) {
            animator.initAnimator();
            animator.animateShow();
        }
        onShow();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (info.xPopupCallback != null) info.xPopupCallback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (isDismiss()) return;
        dismissing = true;
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        if (animator == null) {
            doDismiss();
        } else {
            animator.animateDismiss();
            postDelayed(this::doDismiss, animator.animationDuration);
        }
    }

    public void delayDismiss(long delay) {
        postDelayed(this::dismiss, delay);
    }

    private void doDismiss() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        dismissing = false;
        onDismiss();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.destroyOnDismiss) {
            onDestroy();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (implView == null) return;
        int w = implView.getMeasuredWidth(), h = implView.getMeasuredHeight();
        int nw = getPopupWidth() > 0 ? getPopupWidth() : getMaxWidth() > 0 ? Math.min(w, getMaxWidth()) : w;
        int nh = getPopupHeight() > 0 ? getPopupHeight() : getMaxHeight() > 0 ? Math.min(h, getMaxHeight()) : h;
        if (nw != w || nh != h) {
            implView.measure(MeasureSpec.makeMeasureSpec(nw, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(nh, MeasureSpec.EXACTLY));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && implView != null) {
            Rect rect = new Rect();
            implView.getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())) {
                if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(this);
                if (popupInfo.dismissOnTouchOutside) dismiss();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event);
        if (event.getAction() == KeyEvent.ACTION_UP && !onBackPressed()
                && (popupInfo.xPopupCallback == null || !popupInfo.xPopupCallback.onBackPressed(this))
                && popupInfo.dismissOnBackPressed) {
            dismiss();
        }
        return true;
    }
}
