package com.jalvilia.util.databinding

import android.view.View

/** View helpers the binding layer and pages share. */
object DataBindingComponent {
    @JvmStatic
    fun setVisibleOrGone(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
