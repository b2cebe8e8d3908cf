/*
 * A draggable frame that separates taps from drags. onInterceptTouchEvent records the press and
 * the view's starting position, and claims the gesture only once the finger moves past the touch
 * slop. onTouchEvent then moves the view with the finger and tracks whether its lower edge enters
 * the bottom band. On release it clears the translation and keeps the new place as margins unless
 * overlapping, then reports the outcome through VideoDragListener.
 */
package com.jalvilia.widget.videodragview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A container the user can drag around its parent. Dropping it with its lower edge in the bottom
 * band (BOTTOM_DP high) of the parent counts as an overlap drop; a drop elsewhere keeps the new
 * place. Taps go to the children.
 */
public class VideoDragView extends FrameLayout {

    /**
     * In dp; converted with the display density when compared.
     */
    private static final int BOTTOM_DP = 100;

    public interface VideoDragListener {
        void onDragTouchDown(View view);

        void onDragGone(View view, boolean isOverlap, float oldX, float oldY);

        void onDragShowAll(View view);

        void onDragCanShowBottom(View view);

        void onDragOverlapBottom(View view, boolean isOverlap);
    }

    private VideoDragListener listener;
    private final int touchSlop;
    /**
     * The raw screen coordinates of the press and the view's x and y at that moment; move offsets
     * are measured from these.
     */
    private float downRawX, downRawY, startX, startY;
    /**
     * dragging marks a drag in progress, and overlap holds the last band state reported to the
     * listener.
     */
    private boolean dragging, overlap;

    public VideoDragView(Context context) {
        this(context, null);
    }

    public VideoDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setVideoDragViewListener(VideoDragListener listener) {
        this.listener = listener;
    }

    public void setMargins(int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // When the parent's params have no margins, new wrap_content margin params are used.
        MarginLayoutParams lp = params instanceof MarginLayoutParams ? (MarginLayoutParams) params
                : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(left, top, right, bottom);
        setLayoutParams(lp);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downRawX = ev.getRawX();
            downRawY = ev.getRawY();
            startX = getX();
            startY = getY();
            // Reset on each press so a previous drag cannot carry into this gesture.
            dragging = false;
            if (listener != null) listener.onDragTouchDown(this);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Returning true once the move passes the slop takes the gesture from the children;
            // e.g. with an 8 px slop, a 5 px move still reaches the child.
            return Math.abs(ev.getRawX() - downRawX) > touchSlop || Math.abs(ev.getRawY() - downRawY) > touchSlop;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Taking the down event keeps move and up events coming here when no child
                // consumed it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = true;
                    // The band state is cleared at the start of each drag, so the first move into
                    // the band gets reported.
                    overlap = false;
                    if (listener != null) listener.onDragCanShowBottom(this);
                }
                // The new position is the start position plus the raw finger offset; raw
                // coordinates do not shift as the view moves, so it tracks the finger.
                setX(startX + ev.getRawX() - downRawX);
                setY(startY + ev.getRawY() - downRawY);
                View parent = (View) getParent();
                // Overlap holds when the lower edge is below the parent height minus 100 dp; e.g.
                // a 2000 px parent at density 3 puts the band at 1700 px, so a 300 px-high view at
                // y 1450 overlaps.
                boolean nowOverlap = parent != null && getY() + getHeight()
                        > parent.getHeight() - BOTTOM_DP * getResources().getDisplayMetrics().density;
                // The listener hears only changes, not every move.
                if (nowOverlap != overlap) {
                    overlap = nowOverlap;
                    if (listener != null) listener.onDragOverlapBottom(this, overlap);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release without a drag is consumed with no callbacks.
                if (!dragging) {
                    return true;
                }
                dragging = false;
                float x = getX(), y = getY();
                // setX and setY moved the view by translation; clearing it returns the view to its
                // layout position, which the new margins then shift to the drop point.
                setTranslationX(0);
                setTranslationY(0);
                // An overlap drop keeps no new place, so the view returns to where its layout puts
                // it.
                if (!overlap) {
                    setMargins((int) x, (int) y, 0, 0);
                }
                if (listener != null) {
                    listener.onDragGone(this, overlap, x, y);
                    // onDragShowAll follows onDragGone only for a drop outside the band.
                    if (!overlap) listener.onDragShowAll(this);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
