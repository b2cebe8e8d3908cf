// Stand-in for the TopOn (ThinkUp) ads SDK, which no registry serves: ads "load" at once as plain
// placeholders and report their callbacks.
package com.thinkup.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TUNativeView extends FrameLayout {
    public TUNativeView(Context context) {
        super(context);
    }

    public TUNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
