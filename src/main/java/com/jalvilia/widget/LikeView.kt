/*
 * Wiggles a like icon. animationOn shows icon_like, then builds and starts an animator that tilts
 * the image back and forth while its scale pulses between 1.2 and 1.0. animationOff shows
 * icon_like_fill, cancels that animator and puts rotation and scale back at rest. objectAnimator
 * holds the current animator so that the next call can cancel it before a new one replaces it.
 */
package com.jalvilia.widget

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.pointsculture.fundrama.R

class LikeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    var objectAnimator: ObjectAnimator? = null
    private fun init() {

        // Keyframe fractions are of each 1000 ms run: the icon tips to -20, 20, -20 and 20 degrees
        // by 0.7 and stays level for the last 30%.
        val propertyValuesHolder1 = PropertyValuesHolder.ofKeyframe(
            "rotation",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.1f, -20f),
            Keyframe.ofFloat(0.2f, 0f),
            Keyframe.ofFloat(0.3f, 20f),
            Keyframe.ofFloat(0.4f, 0f),
            Keyframe.ofFloat(0.5f, -20f),
            Keyframe.ofFloat(0.6f, 0f),
            Keyframe.ofFloat(0.7f, 20f),
            Keyframe.ofFloat(0.8f, 0f),
            Keyframe.ofFloat(0.9f, 0f),
            Keyframe.ofFloat(1f, 0f)
        )
        val propertyValuesHolder2 =
            PropertyValuesHolder.ofFloat(
                "scaleX", 1.2f,
                1.0f,
                1.2f,
                1.0f,
                1.2f,
                1.0f,
            )
        val propertyValuesHolder3 =
            PropertyValuesHolder.ofFloat(
                "scaleY", 1.2f,
                1.0f,
                1.2f,
                1.0f,
                1.2f,
                1.0f,
            )
        objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
            this,
            propertyValuesHolder1,
            propertyValuesHolder2,
            propertyValuesHolder3
        )
        objectAnimator?.duration = 1000
        // Two repeats give three runs, about 3 seconds in total.
        objectAnimator?.repeatCount = 2
        objectAnimator?.start()
    }

    fun animationOff() {
        setImageResource(R.drawable.icon_like_fill)
        objectAnimator?.cancel()
        rotation = 0f
        scaleX = 1f
        scaleY = 1f
    }

    fun animationOn() {
        setImageResource(R.drawable.icon_like)
        objectAnimator?.cancel()
        init()


    }
}
