/*
 * Draws a number badge anchored to the top-right corner of the tab's content bounds rather than to
 * the tab's own edge. draw refreshes those bounds, then paints a circle and, when enabled, the
 * count text centered on the same point.
 */
package github.xuqk.kdtablayout.widget.badge

import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.Px
import github.xuqk.kdtablayout.dpToPx
import github.xuqk.kdtablayout.getBaselineToCenter
import github.xuqk.kdtablayout.widget.KDTab

/**
 * 以item内容的宽度作为参照物，当内容长度小于item长度时能有效节约空间
 *
 */
class KDContentEndRelativeBadge(tab: KDTab) : KDNumberBadge(tab){
    /**
     * 相对于内容右侧的水平偏移量，默认值 0
     * 单位：dp
     */
    @get:Px
    var xBias: Float = 0f
        set(value) {
            // Converted with dpToPx on assignment, so the getter returns pixels rather than the dp
            // value that was set.
            field = tab.context.dpToPx(value)
        }

    /**
     * 相对于内容顶部的垂直偏移量，默认值 0
     * 单位：dp
     */
    @get:Px
    var yBias: Float = 0f
        set(value) {
            field = tab.context.dpToPx(value)
        }

    override fun draw(canvas: Canvas) {
        if (show) {
            // Recomputed on every draw so the badge follows the current content bounds.
            tab.computeContentBounds()
            // Only x is shifted by tab.left below; top is used as is.
            val contentW = tab.contentRect.right

            val contentY = tab.contentRect.top

            paint.color = bgColor
            canvas.drawCircle(
                contentW.toFloat() - tab.left + xBias,
                contentY + yBias,
                size / 2 * fraction,
                paint
            )

            if (showCount) {
                paint.color = countTextColor
                // Scales with fraction like the radius, e.g. a 12px count at fraction 0.5 is drawn
                // at 6px.
                paint.textSize = countTextSize * fraction
                paint.textAlign = Paint.Align.CENTER
                paint.getFontMetrics(fontMetrics)
                canvas.drawText(
                    count.toString(),
                    contentW.toFloat() - tab.left + xBias,
                    contentY + getBaselineToCenter(fontMetrics) + yBias,
                    paint
                )
            }
        }
    }
}
