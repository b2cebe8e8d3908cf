/*
 * Runs a one-shot slide-in, hold and slide-out animation over three child views inside a container
 * that stays hidden between runs. On attach, once a width is known, prepareInitialState pushes
 * oneView and threeView one full width toward the start edge and twoView one width toward the end
 * edge, all transparent. startAnimation slides them to zero offset and full opacity, then slides
 * each back out and hides the container. Example: width 1080 in LTR gives -1080 for oneView and
 * threeView and +1080 for twoView; RTL mirrors the signs.
 */
package com.jalvilia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.pointsculture.fundrama.R

class GrabPointsNextSuperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val oneView: View
    private val twoView: View
    private val threeView: View
    private val rootView: View

    init {
        LayoutInflater.from(context).inflate(R.layout.view_grab_points_next_super_layout, this, true)
        oneView = findViewById(R.id.oneView)!!
        twoView = findViewById(R.id.twoView)!!
        threeView = findViewById(R.id.threeView)!!
        rootView = findViewById(R.id.rootView)!!
        rootView.visibility = View.GONE
    }

    private fun isRTL(): Boolean = layoutDirection == LAYOUT_DIRECTION_RTL

    private fun playEnterAnimation(w: Float, duration: Long) {
        rootView.visibility = View.VISIBLE
        oneView.animate()
            .translationX(0f)
            .alpha(1f)
            .setDuration(duration)
            .setInterpolator(DecelerateInterpolator())
            .start()

        threeView.animate()
            .translationX(0f)
            .alpha(1f)
            .setDuration(duration)
            .setInterpolator(DecelerateInterpolator())
            .start()

        twoView.animate()
            .translationX(0f)
            .alpha(1f)
            .setDuration(duration)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    private fun playExitAnimation(w: Float, duration: Long) {
        // out1 and out2 equal in1 and in2 of prepareInitialState for the same width, so each view
        // leaves toward the side it entered from and ends where the next entry expects it.
        val out1 = if (isRTL()) w else -w
        val out2 = if (isRTL()) -w else w
        oneView.animate()
            .translationX(out1)
            .alpha(0f)
            .setDuration(duration)
            .setInterpolator(AccelerateInterpolator())
            .start()
        threeView.animate()
            .translationX(out1)
            .alpha(0f)
            .setDuration(duration)
            .setInterpolator(AccelerateInterpolator())
            .start()
        // Only this animator hides the container, and all three run for the same duration, so the
        // hiding comes at the end of the other two.
        twoView.animate()
            .translationX(out2)
            .alpha(0f)
            .setDuration(duration)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction { rootView.visibility = View.GONE }
            .start()
    }

    private fun prepareInitialState() {
        val w = width.toFloat()
        val in1 = if (isRTL()) w else -w
        val in2 = if (isRTL()) -w else w
        oneView.translationX = in1
        threeView.translationX = in1
        twoView.translationX = in2
        oneView.alpha = 0f
        twoView.alpha = 0f
        threeView.alpha = 0f
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A finished layout with no pending request means width is current; otherwise the offsets
        // wait for the next layout, since a zero width would put every view at offset 0.
        if (isLaidOut && !isLayoutRequested) {
            prepareInitialState()
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    prepareInitialState()
                }
            })
        }
    }

    fun startAnimation() {
        // Width is captured now so the delayed exit uses this distance even if the view resizes
        // during the wait; the 2500 ms delay counts from this call, leaving 1500 ms fully shown
        // after the 1000 ms entry.
        val w = width.toFloat()
        playEnterAnimation(w, 1000L)
        postDelayed({ playExitAnimation(w, 1000L) }, 2500L)
    }

}
