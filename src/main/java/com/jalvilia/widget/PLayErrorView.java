/*
 * Holds one full-size ImageView whose drawable each show method replaces, so only the state from
 * the latest call is visible.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pointsculture.fundrama.R;

/**
 * The player's centre button: nothing while playing, a play mark while paused, an error mark
 * after a failure.
 */
public class PLayErrorView extends FrameLayout {
    private final ImageView imageView;

    public PLayErrorView(Context context) {
        this(context, null);
    }

    public PLayErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        // MATCH_PARENT lets the mark fill whatever size the layout gives this frame.
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showNothing() {
        // Clearing the drawable hides the mark while the view keeps its place and size in the
        // layout.
        imageView.setImageDrawable(null);
    }

    public void showPasue() {
        imageView.setImageResource(R.drawable.video_click_play_selector);
    }

    public void showError() {
        imageView.setImageResource(R.drawable.video_click_error_selector);
    }
}
