/*
 * Inflates the next-round layout through view binding and adjusts it for right-to-left layouts
 * once the view is attached.
 */
package com.jalvilia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvilia.storyon.databinding.ViewGrabPointsNextOneLayoutBinding

class GrabPointsNextOneView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding: ViewGrabPointsNextOneLayoutBinding =
        ViewGrabPointsNextOneLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.root
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In RTL both images are mirrored around their pivots and the text is tilted 6 degrees.
        // Nothing is undone for LTR, so a flipped view stays flipped if it is attached again.
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            binding.apply {
                ivFirst.scaleX = -1f
                ivSecond.scaleX = -1f
                textView.rotation = 6f
            }

        }
    }
}
