/*
 * Shows a fixed empty-state layout for grab points and has no behavior of its own.
 */
package com.jalvilia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.jalvilia.storyon.databinding.ViewGrabPointEmptyDataLayoutBinding

class GrabPointEmptyDataView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    /**
     * Inflating with attachToParent true adds the layout root as a child here.
     */
    private val binding: ViewGrabPointEmptyDataLayoutBinding = ViewGrabPointEmptyDataLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.root
    }
}
