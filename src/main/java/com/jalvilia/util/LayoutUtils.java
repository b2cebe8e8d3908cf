/*
 * Sets a drawable resource as a LinearLayout's background, and does nothing when the layout is
 * null.
 */
package com.jalvilia.util;

import android.widget.LinearLayout;

public abstract class LayoutUtils {

    public static void setBackgroundRes(LinearLayout lin, int resid) {
        if (lin != null) {
            lin.setBackground(lin.getResources().getDrawable(resid));
        }
    }

}
