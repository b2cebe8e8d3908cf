/*
 * Draws a number badge at a fixed offset from the tab's top-right corner, whatever the content
 * width. The circle center sits marginEnd in from tab.width and marginTop down from the top. The
 * count text, when shown, is centered there, and both radius and text size scale by fraction.
 */
package github.xuqk.kdtablayout.widget.badge

import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.Px
import github.xuqk.kdtablayout.dpToPx
import github.xuqk.kdtablayout.getBaselineToCenter
import github.xuqk.kdtablayout.widget.KDTab

/**
 * 以item宽度作为参照物，无论内容宽度是多少，始终可显示在item可显示边界上
 *
 */
class KDTabEndRelativeBadge(tab: KDTab) : KDNumberBadge(tab) {
    /**
     * tab的右边距
     * 单位：dp
     */
    @get:Px
    var marginEnd = 0f
        set(value) {
            // Converted with dpToPx on assignment, so the getter returns pixels.
            field = tab.context.dpToPx(value)
        }

    /**
     * tab的上边距
     * 单位：dp
     */
    @get:Px
    var marginTop = 0f
        set(value) {
            field = tab.context.dpToPx(value)
        }

    override fun draw(canvas: Canvas) {
        if (show) {
            paint.color = bgColor
            // With both margins at 0 the center lies on the corner itself, e.g. a tab width of 100
            // puts it at (100, 0).
            canvas.drawCircle(
                tab.width - marginEnd,
                marginTop,
                size / 2 * fraction,
                paint
            )

            if (showCount) {
                paint.color = countTextColor
                paint.textSize = countTextSize * fraction
                paint.textAlign = Paint.Align.CENTER
                paint.getFontMetrics(fontMetrics)
                canvas.drawText(
                    count.toString(),
                    tab.width - marginEnd,
                    marginTop + getBaselineToCenter(fontMetrics),
                    paint
                )
            }
        }
    }
}
