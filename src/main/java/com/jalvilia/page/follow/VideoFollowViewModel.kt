/*
 * Pages through playlet favorites fetched from the repository and exposes the growing list, total
 * count and a selection-mode flag as LiveData. initData resets to page 1 and replaces the list,
 * while loadMore advances the page and appends to it. Bulk removal posts each removed id on an
 * event channel and leaves selection mode.
 */
package com.jalvilia.page.follow

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.LoadMoreStatus
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.GetPlayletFavoritesRackReq
import com.jalvilia.net.request.RemovePlayletFavoritesReq
import com.jalvilia.net.response.ShortVideoPlay
import eventbus.EventTracker

class VideoFollowViewModel : BaseRecyclerViewModel() {

    private val bookRackRepository : VideoFollowRepository by lazy { VideoFollowRepository() }

    val vmNovelList = MutableLiveData<MutableList<ShortVideoPlay>>()

    val vmTotalCount = MutableLiveData<Int>()

    val vmShowSelectState = MutableLiveData<Boolean>()

    private var pageIndex = 1
    /**
     * Only compared with the returned page length; the request carries just the page index.
     */
    private val pageSize = 10

    fun initData() {
        pageIndex = 1
        launch({
            setDataState(DataState.Loading)
            val resp =
                bookRackRepository.getPlayletFavorites(GetPlayletFavoritesRackReq(pageIndex))
            setRefreshState(false)
            if (resp != null) {
                vmNovelList.value =
                    ArrayList<ShortVideoPlay>().apply { addAll(resp.shortSeriesList) }
                vmTotalCount.value = resp.totalCount
            }
            setDataState(DataState.ShowContent)
            // A full page of 10 keeps load-more enabled; a short page, say 7 items, ends paging.
            setLoadMoreStatus(resp.shortSeriesList.size >= pageSize)
        }, {
            setDataState(DataState.Error)
            setRefreshState(false)
        })
    }

    fun loadMore() {
        // Advanced before the request; the failure handler steps it back so a retry asks for the
        // same page.
        pageIndex += 1
        launch({
            loadMoreStart()
            val resp =
                bookRackRepository.getPlayletFavorites(GetPlayletFavoritesRackReq(pageIndex))
            var list = vmNovelList.value
            if (list == null) {
                list = ArrayList()
            }
            // Appends into the current list instance, then reassigns it so observers are notified.
            list.addAll(resp.shortSeriesList)
            vmNovelList.value = list
            vmTotalCount.value = resp.totalCount
            setLoadMoreStatus(resp.shortSeriesList.size >= pageSize)
        }, {
            pageIndex -= 1
            loadMoreStatus.value = LoadMoreStatus.Fail
        })
    }

    fun removePlayletFavorites(playletId: Long) {
        launch({
            bookRackRepository.removePlayletFavorites(RemovePlayletFavoritesReq(playletId))
        })
    }

    fun removePlayletFavorites(playletIdList: List<Long>) {
        launch({
            bookRackRepository.removePlayletFavorites(RemovePlayletFavoritesReq(0,playletIdList))
            // Notify listeners of each removed playlet
            playletIdList.forEach {
                EventTracker.get("video_remove_state", Long::class.javaObjectType).post(it)
            }
            // Selection mode closes only after the removal call returns; on failure it stays open.
            vmShowSelectState.value = false
        },{
            vmShowSelectState.value = true
        })
    }

}
