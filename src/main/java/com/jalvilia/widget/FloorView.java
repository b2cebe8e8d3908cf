/*
 * Vertical LinearLayout whose direct children are its floors, so the floor count is the child
 * count. Callers hand it a comment response, a list position and a drawable, which it stores. On
 * creation it converts a 3 dp divider height to pixels. With no children it measures as zero by
 * zero; otherwise it measures, lays out and draws as a plain LinearLayout.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.jalvilia.page.myComment.entity.MyCommentResponse;

import common.PreferenceStore;

public class FloorView extends LinearLayout {

    public MyCommentResponse comments;
    public int position;
    public int dividerHeight;
    public Drawable boundDrawer;

    public FloorView(Context context) {
        super(context);
        init(context);
    }

    public FloorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FloorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        float scale = context.getResources().getDisplayMetrics().density;
        // Density-scaled and truncated: 3 dp at density 2.75 is 8.25, stored as 8 px.
        dividerHeight = (int) (scale * 3.0f);
    }

    public void setBoundDrawer(Drawable drawable) {
        this.boundDrawer = drawable;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public int getFloorNum() {
        return getChildCount();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Take no space when there are no floors
        if (getChildCount() <= 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setComments(MyCommentResponse comments) {
        this.comments = comments;
    }

    public void setFactory(FloorFactory floorFactory) {
    }

    public void setmCommentItemOnClick(PreferenceStore commentItemOnClick) {
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
