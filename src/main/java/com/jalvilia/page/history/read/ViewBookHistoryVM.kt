/*
 * Pages the user's reading history from the server into one growing list and runs the screen's
 * per-book actions. initData resets to page 1 and replaces the list; loadMore moves the shared
 * page counter on and appends. Each action publishes its result through its own LiveData.
 */
package com.jalvilia.page.history.read

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.BatchDeleteNovelReadRecordReq
import com.jalvilia.net.request.DoReadingReq
import com.jalvilia.net.request.GetMyReadHistoryReq
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.MyReadHistoryBean
import com.jalvilia.page.recommend.HomeBookRepository

class ViewBookHistoryVM : BaseRecyclerViewModel() {
    private val homeBookRepository by lazy { HomeBookRepository() }

    val myReadHistoryBeanList = MutableLiveData<MutableList<MyReadHistoryBean>>()
    val vmShowSelectState = MutableLiveData<Boolean>()
    val vmAddCollectSuccess = MutableLiveData<Boolean>()
    val vmNovelDetailInfoResp = MutableLiveData<GetNovelDetailInfoResp?>()
    val vmChapterBean = MutableLiveData<ChapterBean?>()

    /**
     * The page most recently requested, counted from 1. initData resets it, loadMore advances it
     * and a failed loadMore steps it back.
     */
    private var page = 1
    private val pageSize = 10

    fun initData() {
        launch({
            page = 1
            setDataState(DataState.Loading)
            val list = ApiEngine.apiService.getMyReadHistory(GetMyReadHistoryReq(page, pageSize)).responseData
            setRefreshState(false)
            // Loading is set before the request. Empty or ShowContent is then chosen by whether
            // page 1 held anything.
            setDataState(if (list.isEmpty()) DataState.Empty else DataState.ShowContent)
            // Copied into an ArrayList so loadMore can append to it.
            myReadHistoryBeanList.value = ArrayList(list)
            // A full page means more may follow: 10 items keep load-more on and 7 turn it off. A
            // last page of exactly 10 costs one more request, which returns none.
            setLoadMoreStatus(list.size >= pageSize)
        }, {
            setRefreshState(false)
            setDataState(DataState.Error)
        })
    }

    fun loadMore() {
        launch({
            page++
            val list = ApiEngine.apiService.getMyReadHistory(GetMyReadHistoryReq(page, pageSize)).responseData
            // Appends to the held list and sets it again so observers see the grown list.
            myReadHistoryBeanList.value = (myReadHistoryBeanList.value ?: ArrayList()).apply { addAll(list) }
            setLoadMoreStatus(list.size >= pageSize)
        }, {
            // Rolls back so a retry asks for the same page.
            page--
            setLoadMoreStatus(true)
        })
    }

    fun addCollect(novelId: String) {
        launch({
            homeBookRepository.addToMyCollect(novelId)
            // Set only when the call returns. No failure block is given here, so nothing is
            // published on failure.
            vmAddCollectSuccess.value = true
        })
    }

    fun getNovelDetail(novelId: String) {
        launch({
            vmNovelDetailInfoResp.value = homeBookRepository.getNovelDetailInfoReq(GetNovelDetailInfoReq("", novelId))
        })
    }

    fun doReading(novelId: String, chapterId: String) {
        launch({
            vmChapterBean.value = homeBookRepository.doReading(DoReadingReq(novelId, chapterId))
        })
    }

    /** Selection mode ends after the removal; on failure it stays for a retry. */
    fun batchDeleteNovelReadRecord(novelIds: List<Long>) {
        launch({
            ApiEngine.apiService.batchDeleteNovelReadRecord(BatchDeleteNovelReadRecordReq(novelIds)).responseData
            vmShowSelectState.value = false
        }, {
            vmShowSelectState.value = true
        })
    }
}
