/*
 * Scroll view meant to sit inside another scrolling view. On a down event it records the touch
 * point and its scroll range. Once a move is at least as vertical as horizontal, it asks every
 * ScrollView ancestor not to intercept, so it keeps the gesture. When dragged past its top or
 * bottom edge, it lets its direct parent intercept again. Up and cancel release the parent and end
 * the drag, and every event still goes to normal ScrollView handling.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ScrollView;

public class InnerScrollView extends ScrollView {
    public int maxScrollY = -1;
    public float downX = 0;
    public float downY = 0;
    public boolean isDragging = false;

    public InnerScrollView(Context context) {
        super(context);
    }

    public InnerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int getMaxY() {
        if (getChildCount() > 0) {
            // Child height minus own height: 1200 px of content in a 400 px view gives 800. With
            // no child the result is -1.
            return getChildAt(0).getMeasuredHeight() - getHeight();
        } else {
            return -1;
        }
    }

    /**
     * Starts from the parent of the given view and recurses to the root, flagging only ancestors
     * that are ScrollViews.
     */
    public final void disallowParentIntercept(ViewParent viewParent) {
        ViewParent parent = viewParent.getParent();

        if (parent == null) {
            return;
        }

        if (parent instanceof ScrollView) {
            parent.requestDisallowInterceptTouchEvent(true);
        }

        disallowParentIntercept(parent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float moveY = ev.getY();
                float xDiff = moveX - this.downX;
                float yDiff = moveY - this.downY;
                if (!this.isDragging && Math.abs(yDiff) >= Math.abs(xDiff)) {
                    disallowParentIntercept(this);
                    this.isDragging = true;
                }

                // Dragging past an edge lets the parent intercept again so the outer view can scroll.
                if (isDragging && ((getScrollY() <= 0 && yDiff > 0) || (getScrollY() >= maxScrollY && yDiff < 0))) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
            break;

            case MotionEvent.ACTION_DOWN:
                this.downX = ev.getX();
                this.downY = ev.getY();
                // Measured at the start of each gesture, so the edge check uses the current
                // content size.
                this.maxScrollY = getMaxY();
            break;

            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                this.isDragging = false;
            break;

            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                this.isDragging = false;
                break;

            default:
                break;
        }

        return super.dispatchTouchEvent(ev);
    }
}
