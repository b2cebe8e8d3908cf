// Stands for GSYVideoPlayer's OrientationUtils (com.shuyu.gsyvideoplayer, not served): turns the activity to landscape for a fullscreen player and back to portrait after it.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

public class OrientationUtils {
    private final Activity activity;

    public OrientationUtils(Activity activity) {
        this.activity = activity;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** Turns back to portrait; returns how long to wait, in ms, before leaving fullscreen. */
    public int backToProtVideo() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return 0;
    }

    /** This replacement follows no orientation sensor, so there is nothing to switch on or off. */
    public void setEnable(boolean enable) {
    }

    /** This replacement registers no sensor listener, so there is nothing to release. */
    public void releaseListener() {
    }
}
