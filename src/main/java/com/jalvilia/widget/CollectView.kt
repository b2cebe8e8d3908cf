/*
 * Plays a two-second pop animation on an icon: the image shrinks to a tenth of its size and
 * springs back, switching to a second drawable at its smallest point, then holds at full size
 * until the end. animationOn starts a fresh run. When a run ends, the callback is notified and, if
 * showPos is 0, the view hides and resets its icon.
 */
package com.jalvilia.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.pointsculture.fundrama.R

class CollectView : AppCompatImageView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    var objectAnimator: ObjectAnimator? = null
    var callback: CallBack? = null

    var showPos = 0

    var animationRunning = false

    fun setCallBack(callback: CallBack) {
        this.callback = callback
    }

    interface CallBack {
        fun onAnimationEnd()
    }

    private fun init() {
        // The ten keyframes are spread evenly over 2000 ms, so the scale reaches 0.1 at about 222
        // ms, is back to 1 by about 444 ms and stays there.
        objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat("scaleX", 1f, 0.1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 0.1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
        ).apply {
            duration = 2000
        }
        objectAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {


            }

            override fun onAnimationEnd(animator: Animator) {
                animationRunning = false
                callback?.onAnimationEnd()
                animationOff()
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })

        objectAnimator?.addUpdateListener {
            val value = it.getAnimatedValue("scaleX") as Float
            if (value < 0.2f) {
                setImageResource(R.drawable.icon_followed)
            }
        }
        objectAnimator?.start()
        animationRunning = true
    }

    fun animationOn() {
        setImageResource(R.drawable.icon_focuson)
        // Cancelling a running animator also delivers onAnimationEnd to its listener, so the
        // previous run's callback and animationOff fire before the new run starts.
        objectAnimator?.cancel()
        init()
    }


    private fun animationOff() {
        if (showPos == 0) {
            setVisibility(View.GONE)
            setImageResource(R.drawable.icon_focuson)
            objectAnimator?.cancel()
        }
    }

}
