/*
 * Turns the raw touch stream of this container into a long-press signal and a single leftward or
 * upward swipe signal for a registered Callback, while still passing events on to its children.
 * ACTION_DOWN records the start point and schedules the longPress runnable after the system
 * long-press timeout, and UP or CANCEL removes it again. A MOVE that travels past the touch slop
 * toward the left or the top reports once and consumes the event. The `action` flag is shared by
 * the swipe checks and the runnable, so once a swipe is reported the long-press callback stays
 * silent.
 */
package com.jalvilia.page.recommend.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.RelativeLayout
import kotlin.math.abs

class GuideRelativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var callback: Callback? = null
    private var mIsLongPress = false
    private var startX = 0f
    private var startY = 0f
    /**
     * Stays true until the first qualifying swipe of a gesture, which makes later moves report
     * nothing; only UP and CANCEL set it back to true.
     */
    private var action = true
    private val mHandler = Handler()
    private val LONG_PRESS_TIMEOUT = ViewConfiguration.getLongPressTimeout()
    private var touchSlop = 0
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                mIsLongPress = true
                mHandler.postDelayed(longPress, LONG_PRESS_TIMEOUT.toLong())
                super.dispatchTouchEvent(event)
            }
            MotionEvent.ACTION_CANCEL -> {
                action = true
                mIsLongPress = false
                mHandler.removeCallbacks(longPress)
                super.dispatchTouchEvent(event)
            }
            MotionEvent.ACTION_UP -> {
                action = true
                mIsLongPress = false
                mHandler.removeCallbacks(longPress)
                super.dispatchTouchEvent(event)
            }
            MotionEvent.ACTION_MOVE -> {
                val nowX = event.x
                val nowY = event.y
                val disX = abs(nowX - startX)
                val disY = abs(nowY - startY)
                // 控制坐标移动
                if (disX - disY > touchSlop && nowX - startX < 0) {
                    if (action) {
                        callback?.scrollLeft()
                    }
                    action = false
                    return true
                }
                if (disY - disX > touchSlop && nowY - startY < 0) {
                    if (action) {
                        callback?.scrollTop()
                    }
                    action = false
                    return true
                }
                super.dispatchTouchEvent(event)
            }
            else -> super.dispatchTouchEvent(event)
        }
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    interface Callback {
        fun longPress()
        fun scrollLeft()
        fun scrollTop()
    }

    /**
     * 长按 action
     */
    private val longPress = Runnable {
        if (mIsLongPress) {
            mIsLongPress = false
            if (action) {
                callback?.longPress()
            }
        }
    }

    /**
     * Claiming every touch makes this view the target for the events of a gesture that no child
     * takes.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return true
    }

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }
}
