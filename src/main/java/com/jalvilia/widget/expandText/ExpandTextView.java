/*
 * A TextView that starts folded to COLLAPSED_LINES lines with a trailing ellipsis. Its own click
 * listener flips expanded, switches the max lines and reports the new state to the listener.
 * setContent only sets the text, so the fold state carries over to new text.
 */
package com.jalvilia.widget.expandText;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text folded to two lines; a tap unfolds or folds it and tells the listener the new state.
 */
public class ExpandTextView extends AppCompatTextView {

    public interface OnExpandTextClickListener {
        void onClick(boolean isExpanded);
    }

    private static final int COLLAPSED_LINES = 2;
    private boolean expanded;
    private OnExpandTextClickListener listener;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
        // Registered in the constructor, so any later setOnClickListener on this view replaces the
        // toggle.
        setOnClickListener(v -> {
            expanded = !expanded;
            // Integer.MAX_VALUE lifts the line limit; folding back restores the limit of 2 lines.
            setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
            if (listener != null) {
                listener.onClick(expanded);
            }
        });
    }

    public void setContent(String content) {
        setText(content);
    }

    public void setExpandTextClickListener(OnExpandTextClickListener listener) {
        this.listener = listener;
    }
}
