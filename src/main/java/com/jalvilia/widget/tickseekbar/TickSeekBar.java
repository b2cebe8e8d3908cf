/*
 * Adapts the framework seek callbacks to a TickSeekBarListener. setOnSeekChangeListener wraps the
 * listener in an OnSeekBarChangeListener. That wrapper copies each integer progress into a
 * SeekParams and forwards touch start and stop with this view.
 */
package com.jalvilia.widget.tickseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.widget.tickseek.SeekParams;
import app.widget.tickseek.TickSeekBarListener;

/**
 * A seek bar stepping from tick to tick (android:max steps); changes reach the listener as
 * SeekParams, where the progress is also the tick index.
 */
public class TickSeekBar extends AppCompatSeekBar {

    public TickSeekBar(Context context) {
        super(context);
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        // Rounds to the nearest tick; e.g. 2.5f becomes 3 and 2.4f becomes 2.
        setProgress(Math.round(progress));
    }

    public void setOnSeekChangeListener(TickSeekBarListener listener) {
        // Replaces any earlier OnSeekBarChangeListener, since the bar holds only one.
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                SeekParams params = new SeekParams(TickSeekBar.this);
                params.progress = progress;
                params.progressIndex = progress;
                // position carries the same integer as well; e.g. the third tick reports 2 in all
                // three fields.
                params.position = progress;
                params.fromUser = fromUser;
                listener.onProgressChanged(params);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(TickSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(TickSeekBar.this);
            }
        });
    }
}
