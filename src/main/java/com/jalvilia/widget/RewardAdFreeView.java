/*
 * Inflates view_reward_ad_free_layout into itself and drives its single text view: isDay picks one
 * of two fixed text colours, and setTime writes the minutes into a formatted string resource.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pointsculture.fundrama.R;

/**
 * The reader's offer to watch a video for some ad-free minutes, in day or night colours.
 */
public class RewardAdFreeView extends FrameLayout {
    private final TextView textView;

    public RewardAdFreeView(Context context) {
        this(context, null);
    }

    public RewardAdFreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_reward_ad_free_layout, this, true);
        // Looked up after the inflate has attached the layout, so the id must exist in
        // view_reward_ad_free_layout.
        textView = findViewById(R.id.tv_ad_free);
    }

    public void isDay(boolean day) {
        textView.setTextColor(day ? Color.parseColor("#019118") : Color.parseColor("#9DA89F"));
    }

    public void setTime(String minutes) {
        textView.setText(getContext().getString(R.string.widgets_ad_free_minutes, minutes));
    }
}
