// Stands for StateLayout (com.drake.statelayout, not served): shows its content or one of the empty/error/loading views; retry views in them reload.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

object StateConfig {
    var emptyLayout = View.NO_ID
    var errorLayout = View.NO_ID
    var loadingLayout = View.NO_ID
    var retryIds: IntArray? = null
        @JvmName("assignRetryIds") private set

    fun setRetryIds(vararg ids: Int) {
        retryIds = ids
    }
}

open class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var emptyLayout = StateConfig.emptyLayout
    var errorLayout = StateConfig.errorLayout
    var loadingLayout = StateConfig.loadingLayout
    private var retryIds = StateConfig.retryIds
    private val views = mutableMapOf<Int, View>()
    private var content: View? = null
    private var onRefresh: (StateLayout.(Any?) -> Unit)? = null
    private var onEmpty: (View.(Any?) -> Unit)? = null
    private var onError: (View.(Any?) -> Unit)? = null
    private var onLoading: (View.(Any?) -> Unit)? = null

    fun setRetryIds(vararg ids: Int) {
        retryIds = ids
    }

    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit): StateLayout {
        onRefresh = block
        return this
    }

    fun onEmpty(block: View.(tag: Any?) -> Unit): StateLayout {
        onEmpty = block
        return this
    }

    fun onError(block: View.(tag: Any?) -> Unit): StateLayout {
        onError = block
        return this
    }

    fun onLoading(block: View.(tag: Any?) -> Unit): StateLayout {
        onLoading = block
        return this
    }

    fun showEmpty(tag: Any? = null) = show(emptyLayout, tag, onEmpty)

    fun showError(tag: Any? = null) = show(errorLayout, tag, onError)

    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        show(loadingLayout, tag, onLoading)
        if (refresh) onRefresh?.invoke(this, tag)
    }

    fun showContent() {
        if (content == null && childCount > 0) content = getChildAt(0)
        views.values.forEach { it.visibility = View.GONE }
        content?.visibility = View.VISIBLE
    }

    private fun show(layout: Int, tag: Any?, block: (View.(Any?) -> Unit)?) {
        if (content == null && childCount > 0 && getChildAt(0) !in views.values) content = getChildAt(0)
        if (layout == View.NO_ID) return
        val view = views.getOrPut(layout) {
            LayoutInflater.from(context).inflate(layout, this, false).also { v ->
                addView(v)
                if (layout != loadingLayout) retryIds?.forEach { id ->
                    v.findViewById<View>(id)?.setOnClickListener { showLoading() }
                }
            }
        }
        content?.visibility = View.GONE
        views.values.forEach { it.visibility = if (it === view) View.VISIBLE else View.GONE }
        block?.invoke(view, tag)
    }
}
