package com.jalvilia.util

import android.app.Activity

object BrightnessUtil {
    /** Sets this window's brightness from a 0-100 progress value. */
    fun setBrightness(activity: Activity, progress: Int) {
        val params = activity.window.attributes
        params.screenBrightness = progress.coerceIn(1, 100) / 100f
        activity.window.attributes = params
    }
}
