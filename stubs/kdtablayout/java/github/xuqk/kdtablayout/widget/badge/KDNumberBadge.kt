// Stands for KDTabLayout's KDNumberBadge (github.xuqk.kdtablayout, not served): a round badge with a count that a tab draws over itself.
package github.xuqk.kdtablayout.widget.badge

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import github.xuqk.kdtablayout.dpToPx
import github.xuqk.kdtablayout.widget.KDTab

abstract class KDNumberBadge(val tab: KDTab) {
    var show = false
    var showCount = true
    var count = 0
    var bgColor = Color.RED
    var countTextColor = Color.WHITE
    var size = tab.context.dpToPx(16f)
    var countTextSize = tab.context.dpToPx(10f)
    /** How far the badge has grown in, from 0 to 1. */
    var fraction = 1f
    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    protected val fontMetrics = Paint.FontMetrics()

    abstract fun draw(canvas: Canvas)
}
