/*
 * A TextView that shows the taskRule of the multiple-reward trial, run through TaskInfoFormatter.
 */
package com.jalvilia.page.task.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalvilia.page.task.net.QueryShiWanMultipleDetailResponse;

import formatter.TaskInfoFormatter;

/**
 * Shows the rules of the multiple-reward trial period.
 */
public class EarnPointView extends AppCompatTextView {
    public EarnPointView(Context context) {
        super(context);
    }

    public EarnPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(QueryShiWanMultipleDetailResponse detail) {
        // A null or empty taskRule clears the text. detail itself is dereferenced directly, so it
        // must not be null.
        setText(TextUtils.isEmpty(detail.taskRule) ? "" : new TaskInfoFormatter().format(detail.taskRule));
    }
}
