/*
 * Adds no behaviour to AppCompatRatingBar; both constructors pass straight through, so styling and
 * XML attributes come from the base class.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/** The five-star score of a novel. */
public class MyRatingBar extends AppCompatRatingBar {

    public MyRatingBar(Context context) {
        super(context);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
