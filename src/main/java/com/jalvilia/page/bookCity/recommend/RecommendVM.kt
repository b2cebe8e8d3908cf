/*
 * Backs the book-city recommend tab: initData loads page 1 of the recommend feed and posts the
 * whole reply, loadMore fetches later pages and posts only their guess-like list, and the other
 * calls each fill one LiveData that the screen observes. pageIndex is the only state the calls
 * share. initData resets it to 1, so a refresh after paging starts again from the first page.
 */
package com.jalvilia.page.bookCity.recommend

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GetHomePageTaskListReq
import com.jalvilia.net.request.GetLastReadReq
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.request.GoodListReq
import com.jalvilia.net.request.RecommendPageReq
import com.jalvilia.net.response.GetHomePageTaskListResp
import com.jalvilia.net.response.GetLastReadResp
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.RecommendPageResp
import com.jalvilia.page.bookCity.BookCityRepository
import com.jalvilia.page.recommend.HomeBookRepository

class RecommendVM : BaseRecyclerViewModel() {
    private val bookCityRepository by lazy { BookCityRepository() }
    private val homeBookRepository by lazy { HomeBookRepository() }

    val vmRecommendPageResp = MutableLiveData<RecommendPageResp?>()
    val vmGoodList = MutableLiveData<MutableList<NovelBean>?>()
    val vmGuessLikeResp = MutableLiveData<List<NovelBean>?>()
    val vmGetHomePageTaskListResp = MutableLiveData<GetHomePageTaskListResp?>()
    val vmLastReadResp = MutableLiveData<GetLastReadResp?>()
    val vmNovelDetailInfoResp = MutableLiveData<GetNovelDetailInfoResp?>()

    /**
     * The page last requested. loadMore raises it before asking and lowers it again if the request
     * fails.
     */
    private var pageIndex = 1

    fun initData() {
        launch({
            pageIndex = 1
            val resp = ApiEngine.apiService.recommendPage(RecommendPageReq(pageIndex)).responseData
            setRefreshState(false)
            vmRecommendPageResp.value = resp
            setDataState(DataState.ShowContent)
            // The flag is true only when page 1 returned guess-like books, so an empty or missing
            // list passes false. loadMore uses the same rule.
            setLoadMoreStatus(!resp?.guessLikeList.isNullOrEmpty())
        }, {
            setRefreshState(false)
            setDataState(DataState.Error)
        })
    }

    fun loadMore() {
        launch({
            // Example: after initData, the first call asks for page 2 and the next asks for page
            // 3.
            pageIndex++
            val list = ApiEngine.apiService.recommendPage(RecommendPageReq(pageIndex)).responseData?.guessLikeList
            // Only the new page's books are posted, not a running list. A null reply posts null
            // and passes false below.
            vmGuessLikeResp.value = list
            setLoadMoreStatus(!list.isNullOrEmpty())
        }, {
            // Rolls back so a retry asks for the same page.
            pageIndex--
            setLoadMoreStatus(true)
        })
    }

    fun reloadGoodList() {
        launch({
            vmGoodList.value = ApiEngine.apiService.goodList(GoodListReq()).responseData
        })
    }

    fun getHomePageTaskList() {
        launch({
            // A null reply keeps whatever the LiveData held before; only the error block clears it
            // to null.
            bookCityRepository.getHomePageTaskList(GetHomePageTaskListReq())?.let {
                vmGetHomePageTaskListResp.value = it
            }
        }, {
            vmGetHomePageTaskListResp.value = null
        })
    }

    fun getLastRead() {
        launch({
            // Unlike getHomePageTaskList, a null reply is posted as it is.
            vmLastReadResp.value = homeBookRepository.getLastRead(GetLastReadReq())
        }, {
            vmLastReadResp.value = null
        })
    }

    fun doContinueReading(novelId: String) {
        launch({
            vmNovelDetailInfoResp.value = homeBookRepository.getNovelDetailInfoReq(GetNovelDetailInfoReq("", novelId))
        })
    }
}
