/*
 * Backs the home recommendation screen: each public method hands a block to launch or
 * launchWithLoading from BaseViewModel, calls one of three lazily created repositories or
 * ApiEngine directly, and publishes the result into a MutableLiveData field for the UI to observe.
 * Most fetches skip a null result, so observers keep their previous value. Paging state in
 * pageIndex and isLoadMoreRequest is shared by getHomeBookList and getHomeBookListRefresh, so
 * calling either one changes where the next load-more starts.
 */
package com.jalvilia.page.recommend

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseViewModel
import com.jalvilia.App
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.DoReadingReq
import com.jalvilia.net.request.GetAppTaskStateReq
import com.jalvilia.net.request.GetHomePageFloatInfoReq
import com.jalvilia.net.request.GetLastReadReq
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.request.GetUserFirstTaskInfoReq
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.GetAppTaskStateResponse
import com.jalvilia.net.response.GetHomePageFloatInfoResp
import com.jalvilia.net.response.GetLastReadResp
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.GetUserFirstTaskInfoResp
import com.jalvilia.net.response.GuessLikeNovelsResp
import com.jalvilia.page.bookCity.BookCityRepository
import com.jalvilia.page.home.HomeRepository
import com.jalvilia.page.read.entity.QueryReadRewardReq
import com.jalvilia.page.read.entity.QueryReadRewardResp
import com.jalvilia.page.search.entity.QueryNovelTagResponse
import com.jalvilia.widget.dialog.LoadingDialogHelper
import eventbus.EventTracker

class HomeBookVm : BaseViewModel() {
    /**
     * Set while a load-more page is in flight, so a second load-more call returns early instead of
     * advancing pageIndex again.
     */
    var isLoadMoreRequest = false
    private val homeBookRepository by lazy {
        HomeBookRepository()
    }
    private val bookCityRepository by lazy {
        BookCityRepository()
    }
    private val homeRepository by lazy {
        HomeRepository()
    }
    val vmHomeBookListResp = MutableLiveData<List<GuessLikeNovelsResp?>?>()
    /**
     * Kept apart from vmHomeBookListResp so observers can tell a refresh from paging; the posted
     * list may be null or empty.
     */
    val vmHomeBookListRespRefresh = MutableLiveData<List<GuessLikeNovelsResp?>?>()
    var queryNovelTagResponse = MutableLiveData<QueryNovelTagResponse>()
    val vmNovelDetailInfoResp = MutableLiveData<GetNovelDetailInfoResp>()
    var vmReadingChapterBean = MutableLiveData<ChapterBean>()
    val vmLastReadResp = MutableLiveData<GetLastReadResp?>()
    /**
     * Set to true when a later page comes back empty or is rolled back; an empty first page is
     * reported through vmHomeBookListResp as null instead.
     */
    val vmLoadMore = MutableLiveData<Boolean>()
    val getAppTaskStateResponse = MutableLiveData<GetAppTaskStateResponse?>()
    val vmHomePageFloatInfoResp = MutableLiveData<GetHomePageFloatInfoResp?>()
    val vmUserFirstTaskInfoResp = MutableLiveData<GetUserFirstTaskInfoResp?>()
    val vmQueryReadRewardResp = MutableLiveData<QueryReadRewardResp?>()

    fun addMyCollect(novelId: String) {
        launch({
            homeBookRepository.addToMyCollect(novelId)
        })
    }

    fun doContinueReading(novelId: String) {
        launchWithLoading({
            val resp = homeBookRepository.getNovelDetailInfoReq(GetNovelDetailInfoReq("", novelId))
            resp?.let {
                vmNovelDetailInfoResp.value = it
            }
        })
    }

    fun doReading(novelId: String) {
        launchWithLoading({
            val data = homeBookRepository.doReading(DoReadingReq(novelId, ""))
            data?.let {
                vmReadingChapterBean.value = it
            }
        }, {})
    }

    fun getAppTaskState() {
        launch({
            val data = bookCityRepository.getAppTaskState(GetAppTaskStateReq())
            data?.let {
                getAppTaskStateResponse.value = it
            }
        })
    }

    /**
     * One-based page number; both list loaders reset it to 1, and each successful load-more leaves
     * it on the page just fetched.
     */
    var pageIndex = 1
    fun getHomeBookList(loadMore: Boolean) {
        launch({
            if (loadMore) {
                // pageIndex was already advanced for the running request, so going on here would
                // skip a page, for example asking for page 4 while page 3 is still loading.
                if (isLoadMoreRequest) return@launch
                pageIndex++
                isLoadMoreRequest = true
            } else {
                pageIndex = 1;
            }
            val list = homeBookRepository.getHomeBookList(pageIndex)
            if (loadMore) isLoadMoreRequest = false
            // An empty later page leaves pageIndex advanced, so the next load-more asks for the
            // page after it.
            if (list.isNullOrEmpty()) {
                if (!loadMore) vmHomeBookListResp.value = null else vmLoadMore.value = true
            } else {
                vmHomeBookListResp.postValue(list)
            }
        }, {
            // The second block undoes the load-more step: a request that moved pageIndex from 2 to
            // 3 puts it back to 2 and clears the flag, so the next call retries page 3.
            if (!loadMore) vmHomeBookListResp.value = null else {
                isLoadMoreRequest = false
                pageIndex--
                vmLoadMore.value = true
            }
        })
    }


    fun getHomeBookListRefresh() {
        launch({
            // Resets the shared index, so a following getHomeBookList(true) asks for page 2;
            // isLoadMoreRequest is left as it was.
            pageIndex = 1;
            val gListOne = homeBookRepository.getHomeBookList(pageIndex)
            vmHomeBookListRespRefresh.postValue(gListOne)
        }, {
            // In the second block, the only signal sent is an empty string posted on this named
            // EventTracker channel.
            EventTracker.get("Stop_Rotate_Book_City_Tab", String::class.java).post("")
        })
    }

    fun getHomePageFloatInfo() {
        launch({
            val data = bookCityRepository.getHomePageFloatInfo(GetHomePageFloatInfoReq())
            data?.let {
                vmHomePageFloatInfoResp.value = it
            }
        })
    }

    fun getLastRead() {
        launch({
            val data = homeBookRepository.getLastRead(GetLastReadReq())
            data?.let {
                vmLastReadResp.value = it
            }
        })

    }

    fun getUserFirstInfo() {
        launch({
            // Shown inside the block before the request, and dismissed at the end of both blocks
            // so it is closed on either path.
            LoadingDialogHelper.showLoadingRes(App.instance, com.tapjoy.sdk.R.string.loading)
            val data = homeRepository.getUserFirstTaskInfo(GetUserFirstTaskInfoReq())
            data?.let {
                vmUserFirstTaskInfoResp.value = it
            }
            LoadingDialogHelper.dismissLoading()
        }, {
            LoadingDialogHelper.dismissLoading()
        })
    }

    fun likeNovel(novelId: String, feelCode: String?) {
        launch({
            // A null feelCode is sent as an empty string.
            homeBookRepository.likeNovels(novelId, feelCode ?: "")
        })
    }

    fun queryNovelTag() {
        launch({
            val queryNovelTagData = homeBookRepository.queryNovelTag()
            // Assigned without the null check that the other fetches use.
            queryNovelTagResponse.value = queryNovelTagData
        })
    }

    fun queryReadReward() {
        launch({
            // Calls the API service directly with the fixed "playlet" argument, then posts its
            // responseData, which may be null.
            val resp = ApiEngine.apiService.queryReadRewardReq(QueryReadRewardReq("playlet"))
            val data = resp.responseData
            vmQueryReadRewardResp.postValue(data)
        }, {
            // Posting null here means observers get a value on this path too.
            vmQueryReadRewardResp.postValue(null)
        })
    }

    fun removeMyCollect(novelId: String) {
        launch({
            homeBookRepository.removeMyCollect(novelId)
        })
    }
}
