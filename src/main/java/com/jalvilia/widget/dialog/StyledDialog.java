package com.jalvilia.widget.dialog;

import android.app.Dialog;
import android.content.Context;

/** A plain Dialog in the given theme. */
public class StyledDialog extends Dialog {
    public StyledDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
