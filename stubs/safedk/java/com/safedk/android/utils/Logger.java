// Stand-in for SafeDK's logger (AppLovin's build-time SDK monitor, not served): the hooks it
// injected only log, so this logs to logcat.
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String msg) {
        Log.d("SafeDK", msg);
    }
}
