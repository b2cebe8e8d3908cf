package com.jalvilia.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jalvilia.widget.videodragview.VideoDragView;

/** A container the user can drag to another place on the screen. */
public class DragView extends VideoDragView {

    public DragView(Context context) {
        super(context);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
