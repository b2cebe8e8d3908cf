package com.jalvilia.page.read

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.pointsculture.fundrama.R

/**
 * A loading or empty state laid over a page's content; a tap on it calls retry. It starts hidden,
 * and night picks the dark layouts.
 */
class EmptyView(context: Context?, private var night: Boolean, private val retry: () -> Unit) {
    val view = FrameLayout(context!!)

    constructor(context: Context, listener: View.OnClickListener) : this(context, false, {}) {
        view.setOnClickListener(listener)
    }

    init {
        view.visibility = View.GONE
        view.setOnClickListener { retry() }
    }

    fun showLoading() = show(if (night) R.layout.loading_view_night else R.layout.loading_view)

    fun showEmpty() = show(if (night) R.layout.empty_view_night else R.layout.empty_view)

    fun showContent() = hide()

    fun hide() {
        view.removeAllViews()
        view.visibility = View.GONE
    }

    fun setBg(night: Boolean) {
        this.night = night
    }

    fun setBackgroundColor(color: Int) = view.setBackgroundColor(color)

    private fun show(layout: Int) {
        view.removeAllViews()
        LayoutInflater.from(view.context).inflate(layout, view)
        view.visibility = View.VISIBLE
    }
}
