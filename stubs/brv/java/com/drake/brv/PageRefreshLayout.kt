// Stands for BRV's PageRefreshLayout (com.drake.brv, not served): a SmartRefreshLayout (served) whose content sits in a StateLayout; it pages (index), refreshes, loads more and shows the empty/error/loading views.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {
    var index = 1
    private val stateLayout = StateLayout(context)
    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null

    var emptyLayout by stateLayout::emptyLayout
    var errorLayout by stateLayout::errorLayout
    var loadingLayout by stateLayout::loadingLayout

    init {
        setOnRefreshListener { index = 1; onRefresh?.invoke(this) }
        // Load more starts only from the refresh footer here; BRV's PageRefreshLayout can also
        // preload the next page as the list nears its end (preloadIndex).
        setOnLoadMoreListener { (onLoadMore ?: onRefresh)?.invoke(this) }
        stateLayout.onRefresh { index = 1; onRefresh?.invoke(this@PageRefreshLayout) }
    }

    override fun onFinishInflate() {
        val content = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !is RefreshComponent }
        if (content != null) {
            val i = indexOfChild(content)
            val lp = content.layoutParams
            removeViewAt(i)
            stateLayout.addView(content, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            addView(stateLayout, i, lp)
        }
        super.onFinishInflate()
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMore = block
        return this
    }

    fun onEmpty(block: View.(tag: Any?) -> Unit): PageRefreshLayout {
        stateLayout.onEmpty(block)
        return this
    }

    fun onError(block: View.(tag: Any?) -> Unit): PageRefreshLayout {
        stateLayout.onError(block)
        return this
    }

    fun onLoading(block: View.(tag: Any?) -> Unit): PageRefreshLayout {
        stateLayout.onLoading(block)
        return this
    }

    /** Reloads from the first page, showing the loading view. */
    fun refresh() = showLoading()

    fun showLoading(tag: Any? = null, refresh: Boolean = true) = stateLayout.showLoading(tag, refresh)

    fun showEmpty(tag: Any? = null) {
        stateLayout.showEmpty(tag)
        finish(hasMore = false)
    }

    fun showError(tag: Any? = null) {
        stateLayout.showError(tag)
        finish(false)
    }

    fun showContent(hasMore: Boolean = true) {
        stateLayout.showContent()
        finish(hasMore = hasMore)
    }

    /** Ends the running refresh or load-more; with hasMore false no further page is asked for. */
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        finishRefresh(success)
        finishLoadMore(0, success, !hasMore)
        if (success) index++
    }
}
