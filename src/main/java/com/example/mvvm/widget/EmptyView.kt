package com.example.mvvm.widget

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.jalvilia.storyon.databinding.EmptyViewBinding
import com.jalvilia.storyon.databinding.EmptyViewNightBinding
import com.pointsculture.fundrama.R

/**
 * A loading / empty / error cover that a page adds over its content ([view]). Tapping it while it
 * shows the empty state calls [retry]. [night] picks the dark layout.
 */
class EmptyView(context: Context?, night: Boolean, private val retry: View.OnClickListener?) {
    constructor(context: Context?, retry: View.OnClickListener?) : this(context, false, retry)

    private val inflater = LayoutInflater.from(context)
    private val image: View
    private val text: android.widget.TextView
    val view: View

    init {
        if (night) {
            val b = EmptyViewNightBinding.inflate(inflater)
            view = b.root; image = b.nullImage; text = b.nullText
        } else {
            val b = EmptyViewBinding.inflate(inflater)
            view = b.root; image = b.nullImage; text = b.nullText
        }
        view.setOnClickListener { if (image.visibility == View.VISIBLE) retry?.onClick(it) }
    }

    fun setBackgroundColor(color: Int) = view.setBackgroundColor(color)

    /** Dark background at night, white by day. */
    fun setBg(night: Boolean) = view.setBackgroundColor(if (night) Color.parseColor("#1C1A1B") else Color.WHITE)

    fun showLoading() = show(false, R.string.loading)

    fun showEmpty() = show(true, R.string.support_recycler_load_error)

    fun showContent() = hide()

    fun hide() {
        view.visibility = View.GONE
    }

    private fun show(showImage: Boolean, textRes: Int) {
        view.visibility = View.VISIBLE
        image.visibility = if (showImage) View.VISIBLE else View.GONE
        text.setText(textRes)
    }
}
