package com.jalvilia.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Avatar image drawn as a circle: a RoundImageView fixed to its circle shape.
 */
public class CircleImageView extends RoundImageView {

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShapeType(0);
    }
}
