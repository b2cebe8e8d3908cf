/*
 * Shows a long toast from a string resource, and does nothing when the context is null.
 */
package com.belsavan.ad.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void showLong(Context context, int resId) {
        if (context != null) {
            Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
        }
    }
}
