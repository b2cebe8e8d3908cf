/*
 * Connects a BaseRecyclerViewModel to a PageRefreshLayout. onCreate calls bindList, which observes
 * dataState, refreshState and loadMoreStatus and turns each change into a call on the layout. The
 * layout is fetched through the lambda on every change, so a subclass can supply it late. When the
 * lambda returns null, that change is skipped.
 */
package com.example.mvvm.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout

/** A list page: the model's states, refresh and load-more drive its PageRefreshLayout. */
abstract class BaseRecyclerViewModelActivity<VM : BaseRecyclerViewModel, B : ViewDataBinding> :
    BaseViewModelActivity<VM, B>() {
    open fun getPageRefreshLayout(): PageRefreshLayout? = null
    open fun getRecycleView(): RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, by which point BaseViewModelActivity has made mViewModel and
        // BaseActivity has bound the view.
        mViewModel.bindList(this) { getPageRefreshLayout() }
    }
}

/** Wires a list model to the refresh layout [layout] returns. */
internal fun BaseRecyclerViewModel.bindList(owner: LifecycleOwner, layout: () -> PageRefreshLayout?) {
    dataState.observe(owner) {
        val l = layout() ?: return@observe
        when (it) {
            DataState.Loading -> l.showLoading(refresh = false)
            DataState.Empty -> l.showEmpty()
            DataState.Error -> l.showError()
            DataState.ShowContent -> l.showContent()
            else -> {}
        }
    }
    // Only false acts here; true leaves a running refresh alone.
    refreshState.observe(owner) { if (it == false) layout()?.finishRefresh() }
    // LoadMoreStatus.Loading falls into else and changes nothing on the layout.
    loadMoreStatus.observe(owner) {
        val l = layout() ?: return@observe
        when (it) {
            LoadMoreStatus.Complete -> l.finishLoadMore(true)
            LoadMoreStatus.Fail -> l.finishLoadMore(false)
            LoadMoreStatus.End -> l.finishLoadMoreWithNoMoreData()
            else -> {}
        }
    }
}
