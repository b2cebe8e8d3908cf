/*
 * A view model for the short-video home screen that builds one feed out of typed ShortPageResp
 * sections and posts it through LiveData. initData starts several requests at once and merges
 * their results in a fixed order: banner, home task, hot shorts with vote entries mixed in, new
 * shorts, novels, then the popular list with a rank block. loadMore appends more popular items
 * page by page. The two share pageIndex, so loadMore relies on initData having reset it first. The
 * other methods each post a single result to their own LiveData.
 */
package com.jalvilia.page.video

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.example.mvvm.mmkv.MMKVUtils
import com.jalvilia.App
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GetHomePageFloatInfoReq
import com.jalvilia.net.request.GetHomePageTaskListReq
import com.jalvilia.net.request.GetUserFirstTaskInfoReq
import com.jalvilia.net.request.LastTimeShortSeriesReq
import com.jalvilia.net.request.NewShortSeriesReq
import com.jalvilia.net.request.NovelRankingListReq
import com.jalvilia.net.request.PopularShortSeriesReq
import com.jalvilia.net.response.GetHomePageFloatInfoResp
import com.jalvilia.net.response.GetHomePageTaskListResp
import com.jalvilia.net.response.GetUserFirstTaskInfoResp
import com.jalvilia.net.response.NovelRankingListResp
import com.jalvilia.net.response.ShortPageResp
import com.jalvilia.net.response.ShortVideoListResp
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.bookCity.BookCityRepository
import com.jalvilia.page.home.HomeRepository
import com.jalvilia.widget.dialog.LoadingDialogHelper
import record.PlayletRecordHelper
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class ShortVideoVM : BaseRecyclerViewModel() {

    private val bookCityRepository: BookCityRepository by lazy{ BookCityRepository() }
    private val homeRepository: HomeRepository by lazy { HomeRepository() }

    val vmShortVideoList = MutableLiveData<List<ShortPageResp>>()
    val vmloadMoreShortVideoList = MutableLiveData<List<ShortPageResp>>()
    val vmLastReadResp = MutableLiveData<ShortVideoPlay?>()
    val vmGetHomePageTaskListResp = MutableLiveData<GetHomePageTaskListResp?>()
    val vmHomePageFloatInfoResp = MutableLiveData<GetHomePageFloatInfoResp?>()
    val vmUserFirstTaskInfoResp = MutableLiveData<GetUserFirstTaskInfoResp?>()

    /**
     * Page number of the popular-series list, shared by initData (which resets it to 1) and
     * loadMore (which advances it).
     */
    private var pageIndex = 1

    fun getHomePageFloatInfo() {
        launch({
            // The result is posted even when it is null, which replaces any earlier value.
            vmHomePageFloatInfoResp.value = bookCityRepository.getHomePageFloatInfo(GetHomePageFloatInfoReq())
        })
    }

    fun getHomePageTaskList() {
        launch({
            // A null result leaves the previous value in place; only the second block passed to
            // launch clears it.
            bookCityRepository.getHomePageTaskList(GetHomePageTaskListReq())?.let {
                vmGetHomePageTaskListResp.value = it
            }
        }, {
            vmGetHomePageTaskListResp.value = null
        })
    }

    fun getLastRead() {
        launch({
            vmLastReadResp.value = ApiEngine.apiService.lastTimeShortSeries(LastTimeShortSeriesReq()).responseData
        }, {
            vmLastReadResp.value = null
        })
    }

    fun getUserFirstInfo() {
        launch({
            // The loading dialog is dismissed on both the normal path and in the second block, so
            // it does not stay on screen.
            LoadingDialogHelper.showLoadingRes(App.instance, com.tapjoy.sdk.R.string.loading)
            homeRepository.getUserFirstTaskInfo(GetUserFirstTaskInfoReq())?.let {
                vmUserFirstTaskInfoResp.value = it
            }
            LoadingDialogHelper.dismissLoading()
        }, {
            LoadingDialogHelper.dismissLoading()
        })
    }

    fun initData() {
        launch({
            pageIndex = 1
            setDataState(DataState.Loading)
            val list = ArrayList<ShortPageResp>()
            // coroutineScope waits for all five requests, which run at the same time. If any
            // request other than the novel one throws, the whole scope fails.
            coroutineScope {
                val bannerDef = async { bookCityRepository.findBannerList(2) }
                val hotShortDef = async {
                    ApiEngine.apiService.popularShortSeries(PopularShortSeriesReq(1, 6, isShowVoteShortSeriesEntrance = true)).responseData as ShortVideoListResp? 
                }
                val newShortDef = async {
                    ApiEngine.apiService.newShortSeries(NewShortSeriesReq(1, 10)).responseData as ShortVideoListResp?
                }
                val hotNovelDef = async {
                    // Novels are fetched only when the stored flag equals 1. runCatching turns a
                    // failure into null, so a novel error does not fail the other sections.
                    val isShow = MMKVUtils.getInt("novel_is_show", 0) == 1
                    if (isShow) {
                        runCatching {
                            (ApiEngine.apiService.novelRankingList(NovelRankingListReq("high_score", 8)).responseData as NovelRankingListResp?)?.rankingList
                        }.getOrNull()
                    } else null
                }
                val popularDef = async {
                    ApiEngine.apiService.popularShortSeries(PopularShortSeriesReq(1)).responseData as ShortVideoListResp? 
                }

                val bannerResponse = bannerDef.await()
                val hotShortResponse = hotShortDef.await()
                val newShortResponse = newShortDef.await()
                var hotNovelBeans = hotNovelDef.await()
                val response = popularDef.await()

                bannerResponse?.bannerItem?.takeIf { it.isNotEmpty() }?.let {
                    list.add(ShortPageResp(ShortPageResp.BANANER, it))
                }
                // This section is always added, which is why the empty check further down treats a
                // list holding only this section as empty.
                list.add(ShortPageResp(ShortPageResp.homeTask))

                hotShortResponse?.let {
                    // The cool-down is in minutes and defaults to 120 when nothing is stored.
                    val voteCoolDownMinutes = MMKVUtils.getInt("vote_short_cool_down", 120)
                    // Keeps at most three vote entries: those without a local record, or recorded within the cool-down
                    val voteShortList = withContext(Dispatchers.IO) {
                        val resultList = ArrayList<ShortVideoPlay>()
                        val voteList = hotShortResponse.voteShortSeriesList ?: emptyList()
                        for (item in voteList) {
                            val localRecord = PlayletRecordHelper.instance.findRecord(item.playletId)
                            if (localRecord != null) {
                                if (localRecord.playletId == item.playletId) {
                                    // A missing updateTime counts as 0, so the elapsed time is
                                    // huge and the item is dropped. With a 120-minute cool-down
                                    // the limit is 7,200,000 ms: a record updated an hour ago is
                                    // kept, and one updated three hours ago is dropped.
                                    if ((System.currentTimeMillis() - (localRecord.updateTime ?: 0L)) <= voteCoolDownMinutes * 60000) {
                                        resultList.add(item)
                                    }
                                }
                            } else {
                                resultList.add(item)
                            }
                            if (resultList.size >= 3) break
                        }
                        resultList
                    }
                    val shortList = (hotShortResponse.shortSeriesList ?: emptyList()).toMutableList()
                    // Vote items go in at index min(3, size). For example, 5 regular items plus 2
                    // vote items put the votes at positions 3 and 4. take(6) then drops the last
                    // regular item.
                    shortList.addAll(minOf(3, shortList.size), voteShortList)
                    val resultList = shortList.take(6).toMutableList()
                    list.add(ShortPageResp(ShortPageResp.HOT_SHORT_LIST, hotShortList = resultList))
                }

                newShortResponse?.shortSeriesList?.takeIf { it.isNotEmpty() }?.let {
                    list.add(ShortPageResp(ShortPageResp.NEW_SHORT_LIST, newShortList = it))
                }

                hotNovelBeans?.takeIf { it.isNotEmpty() }?.let {
                    list.add(ShortPageResp(ShortPageResp.HOT_NOVEL_LIST, hotNovelList = it))
                }

                response?.shortSeriesList?.takeIf { it.isNotEmpty() }?.let { shortList ->
                    list.add(ShortPageResp(ShortPageResp.POPULAR_SHORT_LIST))
                    // The rank block goes in only once, right after the first SHORT_VIDEO item,
                    // and only when hotRankList has at least 3 entries.
                    var isInsertRank = false
                    for (item in shortList) {
                        list.add(ShortPageResp(ShortPageResp.SHORT_VIDEO, shortVideo = item))
                        if (!isInsertRank && response.hotRankList.isNotEmpty() && response.hotRankList.size >= 3) {
                            list.add(ShortPageResp(ShortPageResp.RANK_SHORT_LIST, hotShortList = response.hotRankList))
                            isInsertRank = true
                        }
                    }
                }
            }

            // If nothing but the home-task section was built, the state is Empty and
            // vmShortVideoList is left unchanged.
            if (list.isEmpty() || (list.size == 1 && list[0].type == ShortPageResp.homeTask)) {
                setDataState(DataState.Empty)
            } else {
                setDataState(DataState.ShowContent)
                vmShortVideoList.value = list
            }
        }, {
            // This block clears the refresh indicator and shows the error state, whichever request
            // failed.
            setRefreshState(false)
            setDataState(DataState.Error)
        })
    }

    fun loadMore() {
        launch({
            // The page is advanced before the request, and the second block steps it back. That
            // way a failed page is asked for again on the next call.
            pageIndex++
            val list = ArrayList<ShortPageResp>()
            val response = ApiEngine.apiService.popularShortSeries(PopularShortSeriesReq(pageIndex)).responseData as ShortVideoListResp?
            if (response != null && response.shortSeriesList.isNotEmpty()) {
                // Only non-empty pages are posted; an empty or null response posts nothing.
                response.shortSeriesList.map { list.add(ShortPageResp(ShortPageResp.SHORT_VIDEO, shortVideo = it)) }
                vmloadMoreShortVideoList.value = list
            }
            // More pages are expected only when this page gave at least 10 items. A page of 7, or
            // a null response, turns loading more off.
            setLoadMoreStatus(list.size >= 10)
        }, {
            // Load-more stays enabled after the rollback, so the same page can be tried again.
            pageIndex--
            setLoadMoreStatus(true)
        })
    }
}
