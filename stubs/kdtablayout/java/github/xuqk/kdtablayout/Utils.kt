// Stands for KDTabLayout's helpers (github.xuqk.kdtablayout, not served): dp to pixels and the baseline that centres text.
package github.xuqk.kdtablayout

import android.content.Context
import android.graphics.Paint

fun Context.dpToPx(dp: Float): Float = dp * resources.displayMetrics.density

/** The offset from a line's centre to the baseline that centres text with these metrics on it. */
fun getBaselineToCenter(fontMetrics: Paint.FontMetrics): Float = -(fontMetrics.ascent + fontMetrics.descent) / 2
