/*
 * Caps the height by rewriting the height measure spec before LinearLayout's normal measure runs.
 */
package com.belsavan.ad.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A LinearLayout no taller than its android:maxHeight (no limit when unset). */
public class MaxHeightLinearLayout extends LinearLayout {
    private int maxHeight;

    public MaxHeightLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxHeight});
        // The default 0 means no cap, and onMeasure then leaves the spec untouched.
        maxHeight = a.getDimensionPixelSize(0, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            // An unbounded parent gets AT_MOST maxHeight, so the layout can be shorter but never
            // taller. For example, with a 300 px cap inside a ScrollView it measures at most 300
            // px.
            if (mode == MeasureSpec.UNSPECIFIED) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            } else {
                // Otherwise the parent's mode is kept and its size is clamped. For example,
                // EXACTLY 500 with a 300 cap becomes EXACTLY 300, and AT_MOST 200 stays AT_MOST
                // 200.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                        Math.min(MeasureSpec.getSize(heightMeasureSpec), maxHeight), mode);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
