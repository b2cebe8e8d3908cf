/*
 * Pages through the user's book rack ten books at a time into vmNovelList. initData loads page 1
 * into a fresh list, and loadMore appends each later page to that same list before posting it
 * again. It also posts the total count and offers removal from the rack, plus the two per-book
 * requests used to open a book.
 */
package com.jalvilia.page.follow

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.LoadMoreStatus
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.DelBookRack
import com.jalvilia.net.request.DoReadingReq
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.request.GetUserFavoriteNovelsReq
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.recommend.HomeBookRepository

class BookRackViewModel : BaseRecyclerViewModel() {
    private val bookRackRepository by lazy { BookRackRepository() }
    private val homeBookRepository by lazy { HomeBookRepository() }

    val vmNovelList = MutableLiveData<MutableList<NovelBean>>()
    val vmTotalCount = MutableLiveData<Int>()
    val vmShowSelectState = MutableLiveData<Boolean>()
    val vmNovelDetailInfoResp = MutableLiveData<GetNovelDetailInfoResp>()
    val vmReadingChapterBean = MutableLiveData<ChapterBean>()
    val vmReadingNovelBean = MutableLiveData<NovelBean>()

    /**
     * The page last requested. loadMore raises it before launching and lowers it again on failure.
     */
    private var pageIndex = 1
    private val pageSize = 10

    fun initData() {
        pageIndex = 1
        launch({
            setDataState(DataState.Loading)
            val resp = bookRackRepository.getBookRack(GetUserFavoriteNovelsReq(pageIndex, pageSize))
            setRefreshState(false)
            // Copied into a mutable ArrayList so that loadMore can append to it.
            vmNovelList.value = ArrayList(resp.articleFavoritesList)
            vmTotalCount.value = resp.totalCount
            setDataState(DataState.ShowContent)
            // More pages are expected while a page comes back full: 10 items gives true and 7
            // gives false. A total that is an exact multiple of 10 costs one extra, empty request.
            setLoadMoreStatus(resp.articleFavoritesList.size >= pageSize)
        }, {
            setDataState(DataState.Error)
            setRefreshState(false)
        })
    }

    fun loadMore() {
        pageIndex += 1
        launch({
            loadMoreStart()
            val resp = bookRackRepository.getBookRack(GetUserFavoriteNovelsReq(pageIndex, pageSize))
            // Starts a new list if nothing has been loaded yet.
            val list = vmNovelList.value ?: ArrayList()
            list.addAll(resp.articleFavoritesList)
            vmNovelList.value = list
            vmTotalCount.value = resp.totalCount
            setLoadMoreStatus(resp.articleFavoritesList.size >= pageSize)
        }, {
            pageIndex -= 1
            // Marks the failure directly, so the next loadMore asks for the same page again.
            loadMoreStatus.value = LoadMoreStatus.Fail
        })
    }

    /** Selection mode ends after the removal; on failure it stays for a retry. */
    fun delBookRack(novelIds: List<Long>) {
        launch({
            bookRackRepository.delBookRack(DelBookRack(0, novelIds))
            vmShowSelectState.value = false
        }, {
            vmShowSelectState.value = true
        })
    }

    fun getNovelInfo(novelId: String) {
        launch({
            vmNovelDetailInfoResp.value = homeBookRepository.getNovelDetailInfoReq(GetNovelDetailInfoReq("", novelId))
        })
    }

    fun doReading(novelId: String) {
        launch({
            vmReadingChapterBean.value = homeBookRepository.doReading(DoReadingReq(novelId, ""))
        })
    }
}
