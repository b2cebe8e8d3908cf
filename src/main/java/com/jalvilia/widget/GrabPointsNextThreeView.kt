/*
 * Inflates its generated binding layout into itself as a ConstraintLayout and adds no behaviour of
 * its own; the binding is kept only as a private field, so its children are reachable only from
 * inside this class.
 */
package com.jalvilia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvilia.storyon.databinding.ViewGrabPointsNextThreeLayoutBinding

class GrabPointsNextThreeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: ViewGrabPointsNextThreeLayoutBinding

    init {
        binding = ViewGrabPointsNextThreeLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.root
    }
}
