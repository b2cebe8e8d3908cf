/*
 * Shows toasts through one shared slot, currentToast. Each method first cancels any toast still
 * held there, then shows a new long or short toast from a string or a resource id. Most methods
 * clear the slot right after show, so only the top toast stays held until its delayed cancel and
 * can be cancelled by a later call. Every method swallows exceptions.
 */
package com.jalvilia.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.belsavan.easyad.R;

public abstract class ToastUtils2 {
    public static Toast currentToast;
    /**
     * Bound to the main looper, it is used only to post the delayed cancel for the top toast.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void showLongToast(Context context, CharSequence charSequence) {
        try {
            Toast toast = currentToast;
            if (toast != null) {
                toast.cancel();
            }
            if (context != null && charSequence != null) {
                // Duration 1 is Toast.LENGTH_LONG.
                currentToast = Toast.makeText(context, charSequence, 1);
                currentToast.show();
                currentToast = null;
            }
        } catch (Exception unused) {
            return;
        }
    }

    public static void showLongToastRes(Context context, int i) {
        try {
            Toast toast = currentToast;
            if (toast != null) {
                toast.cancel();
            }
            // A resource id of 0 shows nothing, but any held toast has still been cancelled.
            if (context != null && i != 0) {
                currentToast = Toast.makeText(context, i, 1);
                currentToast.show();
                currentToast = null;
            }
        } catch (Exception unused) {
            return;
        }
    }

    public static void showShortToast(Context context, CharSequence charSequence) {
        try {
            Toast toast = currentToast;
            if (toast != null) {
                toast.cancel();
            }
            if (context != null && charSequence != null) {
                // Duration 0 is Toast.LENGTH_SHORT.
                currentToast = Toast.makeText(context, charSequence, 0);
                currentToast.show();
                currentToast = null;
            }
        } catch (Exception unused) {
            return;
        }
    }

    public static void showTopToast(Context context, String str) {
        try {
            // Dropping all pending callbacks first removes the cancel posted by an earlier top
            // toast, so that timer cannot cut off the new one.
            mainHandler.removeCallbacksAndMessages(null);
            Toast toast = currentToast;
            if (toast != null) {
                toast.cancel();
            }
            if (context != null && str != null && !TextUtils.isEmpty(str)) {
                currentToast = Toast.makeText(context.getApplicationContext(), str, 1);
                // Gravity 48 is Gravity.TOP, and the y offset is the dp_150 dimension in pixels.
                currentToast.setGravity(48, 0, context.getResources().getDimensionPixelOffset(R.dimen.dp_150));
                currentToast.show();
                // The runnable reads currentToast only when it runs after 5000 ms. It cancels
                // whatever toast the slot holds then, or nothing if another call has cleared the
                // slot.
                mainHandler.postDelayed(() -> {
                    if (currentToast != null) {
                        currentToast.cancel();
                        currentToast = null;
                    }
                }, 5000);
            }
        } catch (Exception unused) {
            return;
        }
    }

    public static void showShortToastRes(Context context, int i) {
        try {
            Toast toast = currentToast;
            if (toast != null) {
                toast.cancel();
            }
            if (context != null && i != 0) {
                currentToast = Toast.makeText(context, i, 0);
                currentToast.show();
                currentToast = null;
            }
        } catch (Exception unused) {
            return;
        }
    }
}
