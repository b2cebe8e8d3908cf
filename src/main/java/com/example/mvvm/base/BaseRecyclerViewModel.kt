package com.example.mvvm.base

import androidx.lifecycle.MutableLiveData

/** A model behind a refreshable, paged list. */
open class BaseRecyclerViewModel : BaseViewModel() {
    /** false ends the list's pull-to-refresh. */
    val refreshState = MutableLiveData<Boolean>()
    val loadMoreStatus = MutableLiveData<LoadMoreStatus>()

    fun setRefreshState(refreshing: Boolean) = refreshState.set(refreshing)

    fun loadMoreStart() = loadMoreStatus.set(LoadMoreStatus.Loading)

    /** Ends a load-more; [hasMore] false tells the list there is nothing further. */
    fun setLoadMoreStatus(hasMore: Boolean) =
        loadMoreStatus.set(if (hasMore) LoadMoreStatus.Complete else LoadMoreStatus.End)
}
