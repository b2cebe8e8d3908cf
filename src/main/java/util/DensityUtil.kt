/*
 * Converts dp, or sp through scaledDensity, to pixels, adding 0.5 before truncating so the result
 * rounds: 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28 px.
 */
package util

import android.content.Context

/** dp to pixels on the given context's screen, rounded. */
object DensityUtil {
    @JvmStatic fun dp2px(context: Context, dp: Double): Int = (dp * context.resources.displayMetrics.density + 0.5).toInt()
    @JvmStatic fun dp2px(context: Context, dp: Float): Int = dp2px(context, dp.toDouble())
    @JvmStatic fun dpToPx(context: Context, dp: Double): Int = dp2px(context, dp)
    @JvmStatic fun dip2px(context: Context, dp: Double): Int = dp2px(context, dp)
    @JvmStatic fun sp2px(context: Context, sp: Float): Int = (sp * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
}
