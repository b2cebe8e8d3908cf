/*
 * Uses the same paging scheme as the book history, for short plays. initData fetches page 1 and
 * replaces the list, loadMore advances the page and appends, and a failed loadMore steps the page
 * back. It also adds and removes favourites and deletes watch records in bulk.
 */
package com.jalvilia.page.history.video

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.AddPlayletFavoritesReq
import com.jalvilia.net.request.BatchDeletePlayletReadRecordReq
import com.jalvilia.net.request.ListShortPlaysHistoryReq
import com.jalvilia.net.request.RemovePlayletFavoritesReq
import com.jalvilia.net.response.ShortVideoPlay

class ViewVideoHistoryVM : BaseRecyclerViewModel() {
    /**
     * Holds short plays despite its name. Each page's items come from the reply's shortSeriesList.
     */
    val myReadHistoryBeanList = MutableLiveData<MutableList<ShortVideoPlay>>()
    val vmShowSelectState = MutableLiveData<Boolean>()

    private var page = 1
    private val pageSize = 10

    fun initData() {
        launch({
            page = 1
            setDataState(DataState.Loading)
            val list = ApiEngine.apiService.listShortPlaysHistory(ListShortPlaysHistoryReq(page, pageSize)).responseData.shortSeriesList
            setRefreshState(false)
            setDataState(if (list.isEmpty()) DataState.Empty else DataState.ShowContent)
            myReadHistoryBeanList.value = ArrayList(list)
            // Load-more stays on only when a page came back full, with 10 or more items.
            setLoadMoreStatus(list.size >= pageSize)
        }, {
            setRefreshState(false)
            setDataState(DataState.Error)
        })
    }

    fun loadMore() {
        launch({
            page++
            val list = ApiEngine.apiService.listShortPlaysHistory(ListShortPlaysHistoryReq(page, pageSize)).responseData.shortSeriesList
            // Grows the same list in place, then sets it so observers are notified.
            myReadHistoryBeanList.value = (myReadHistoryBeanList.value ?: ArrayList()).apply { addAll(list) }
            setLoadMoreStatus(list.size >= pageSize)
        }, {
            // Rolls back so a retry asks for the same page.
            page--
            setLoadMoreStatus(true)
        })
    }

    /**
     * The reply is read but nothing is posted back. removePlayletFavorites below works the same
     * way.
     */
    fun addMyCollect(playletId: Long) {
        launch({
            ApiEngine.apiService.addPlayletFavorites(AddPlayletFavoritesReq(playletId)).responseData
        })
    }

    fun removePlayletFavorites(playletId: Long) {
        launch({
            ApiEngine.apiService.removePlayletFavorites(RemovePlayletFavoritesReq(playletId)).responseData
        })
    }

    /** Selection mode ends after the removal; on failure it stays for a retry. */
    fun batchDeletePlayletReadRecord(playletIds: List<Long>) {
        launch({
            ApiEngine.apiService.batchDeletePlayletReadRecord(BatchDeletePlayletReadRecordReq(playletIds)).responseData
            vmShowSelectState.value = false
        }, {
            vmShowSelectState.value = true
        })
    }
}
