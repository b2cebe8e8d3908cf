/*
 * Watches every touch that passes through the layout and reports at most one swipe direction per
 * gesture, counting from one ACTION_DOWN to the next. A left swipe is consumed by returning true
 * from that move, so children do not receive it. Up and down swipes are reported and still
 * dispatched as usual.
 */
package com.jalvilia.page.recommend.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.RelativeLayout
import kotlin.math.abs

/**
 * Reports one swipe per gesture to its callback. Vertical swipes are only reported, so the feed's
 * pager still turns the page; a left swipe is taken here.
 */
class CustomRelativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var callback: Callback? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f
    private var reported = false

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                reported = false
            }
            MotionEvent.ACTION_MOVE -> if (!reported) {
                val dx = event.x - startX
                val dy = event.y - startY
                // One axis must lead the other by more than the slop. With dx −40, dy 10 and slop
                // 16, 40 − 10 = 30 > 16, so this is a left swipe. A rightward dx of +40 passes
                // neither test.
                if (abs(dx) - abs(dy) > touchSlop && dx < 0) {
                    reported = true
                    callback?.scrollLeft()
                    return true
                }
                if (abs(dy) - abs(dx) > touchSlop) {
                    reported = true
                    if (dy < 0) callback?.scrollTop() else callback?.scrollBottom()
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    interface Callback {
        fun scrollBottom()
        fun scrollLeft()
        fun scrollTop()
    }
}
