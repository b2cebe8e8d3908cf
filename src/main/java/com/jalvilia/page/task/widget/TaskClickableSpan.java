/*
 * A ClickableSpan that forwards taps to the given listener.
 */
package com.jalvilia.page.task.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable text without the link underline; taps go to the given listener.
 */
public class TaskClickableSpan extends ClickableSpan {
    public Context context;
    public View.OnClickListener listener;

    public TaskClickableSpan(Context context, View.OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        // The listener is called without a null check, so it must be set.
        listener.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so the span also skips ClickableSpan's link colour and keeps the
        // text's own colour.
        ds.setUnderlineText(false);
    }
}
