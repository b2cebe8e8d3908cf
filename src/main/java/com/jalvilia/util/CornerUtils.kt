package com.jalvilia.util

import android.content.Context

/** Corner radii for rounded images, in pixels. */
object CornerUtils {
    /** The radius for a corner of [pixels] (a dimension already read in pixels). */
    @JvmStatic fun getCornerRadius(context: Context, pixels: Int): Int = pixels
    @JvmStatic fun cornerRadius(context: Context, pixels: Int): Int = pixels
    @JvmStatic fun roundedCorners(context: Context, pixels: Int): Int = pixels

    @JvmStatic fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
