/*
 * Inflates its binding layout into itself and, when attached under a right-to-left layout
 * direction, mirrors the end background image horizontally and tilts the end text to 6 degrees.
 */
package com.jalvilia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvilia.storyon.databinding.ViewGrabPointsNextTwoLayoutBinding

class GrabPointsNextTwoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: ViewGrabPointsNextTwoLayoutBinding

    init {
        binding = ViewGrabPointsNextTwoLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.root
    }

    /**
     * Checked on each attach; in LTR nothing is written here, so the layout's own scale and
     * rotation stay in effect.
     */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 统一处理 RTL 布局方向
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            // 反转背景图的方向
            binding.ivGrabEndRight.scaleX = -1f
            // 反转文字的角度
            binding.tvGrabEndRight.rotation = 6f
        }
    }
}
