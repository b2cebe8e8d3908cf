/*
 * Clickable text span that hands each tap to an optional click listener. It paints its text in a
 * colour read from app resources through the stored context, and underlines it only when the
 * constructor flag is true.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.belsavan.easyad.R;

public class ClickableLinkSpan extends ClickableSpan {

    public Context context;
    public boolean underlined;
    public int linkColor = Color.BLUE;
    public View.OnClickListener listener;

    public ClickableLinkSpan(View.OnClickListener listener, Context context, boolean underlined) {
        this.listener = listener;
        this.context = context;
        this.underlined = underlined;
    }

    @Override
    public void onClick(View widget) {
        // Without a listener a tap does nothing.
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ContextCompat.getColor(context, R.color.color_019118));
        ds.setUnderlineText(underlined);
    }
}
