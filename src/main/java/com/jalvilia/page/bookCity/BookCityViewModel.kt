/*
 * Backs the book city page. Each public method starts a coroutine through launch, fetches one
 * response and publishes it to its own MutableLiveData, which the page observes. Calls share no
 * state apart from these LiveData values, so they can run in any order. Only getNovelCatalogList
 * drives the page's DataState, and only getUserFirstInfo shows a loading dialog. The three
 * repositories are created lazily the first time they are used.
 */
package com.jalvilia.page.bookCity

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.App
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GetAppTaskStateReq
import com.jalvilia.net.request.GetNovelCatalogListReq
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.request.GetUserFirstTaskInfoReq
import com.jalvilia.net.request.GetUserIsRewardWaitReceiveReq
import com.jalvilia.net.request.QueryBubbleReq
import com.jalvilia.net.response.GetAppTaskStateResponse
import com.jalvilia.net.response.GetHomePageFloatInfoResp
import com.jalvilia.net.response.GetLastReadResp
import com.jalvilia.net.response.GetNovelCatalogListResp
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.GetUserFirstTaskInfoResp
import com.jalvilia.net.response.GetUserIsRewardWaitReceiveResp
import com.jalvilia.net.response.QueryBubbleResp
import com.jalvilia.page.home.HomeRepository
import com.jalvilia.page.recommend.HomeBookRepository
import com.jalvilia.page.search.entity.QueryNovelTagResponse
import com.jalvilia.widget.dialog.LoadingDialogHelper

class BookCityViewModel : BaseViewModel() {
    private val bookCityRepository by lazy { BookCityRepository() }
    private val homeBookRepository by lazy { HomeBookRepository() }
    private val homeRepository by lazy { HomeRepository() }

    val vmCatalogList = MutableLiveData<List<GetNovelCatalogListResp>?>()
    val queryNovelTagResponse = MutableLiveData<QueryNovelTagResponse?>()
    val vmHomePageFloatInfoResp = MutableLiveData<GetHomePageFloatInfoResp?>()
    val vmUserFirstTaskInfoResp = MutableLiveData<GetUserFirstTaskInfoResp?>()
    val getAppTaskStateResponse = MutableLiveData<GetAppTaskStateResponse>()
    val vmLastReadResp = MutableLiveData<GetLastReadResp?>()
    val vmNovelDetailInfoResp = MutableLiveData<GetNovelDetailInfoResp?>()
    val vmGetUserIsRewardWaitReceiveResp = MutableLiveData<GetUserIsRewardWaitReceiveResp?>()
    val vmQueryBubbleResp = MutableLiveData<QueryBubbleResp?>()

    fun getNovelCatalogList() {
        launch({
            vmCatalogList.value = ApiEngine.apiService.classifyList(GetNovelCatalogListReq("2")).responseData
            // ShowContent is set even when responseData is null, so the page shows an empty
            // catalog rather than an error.
            setDataState(DataState.ShowContent)
        }, {
            // The second block switches the page to the error state, so a failed catalog load
            // replaces the content view.
            setDataState(DataState.Error)
        })
    }

    fun queryNovelTag() {
        launch({
            // This has no second block, so queryNovelTagResponse keeps its old value when the
            // first block stops early.
            queryNovelTagResponse.value = homeBookRepository.queryNovelTag()
        })
    }

    fun queryBubble() {
        launch({
            vmQueryBubbleResp.value = ApiEngine.apiService.queryBubble(QueryBubbleReq()).responseData
        })
    }

    fun getAppTaskState() {
        launch({
            // A null response is skipped, so observers keep the last task state; the LiveData is
            // declared non-null.
            bookCityRepository.getAppTaskState(GetAppTaskStateReq())?.let {
                getAppTaskStateResponse.value = it
            }
        })
    }

    /**
     * position is passed through unchanged, so each caller gets the answer for its own slot.
     */
    fun getUserIsRewardWaitReceive(position: String) {
        launch({
            vmGetUserIsRewardWaitReceiveResp.value =
                ApiEngine.apiService.getUserIsRewardWaitReceive(GetUserIsRewardWaitReceiveReq(position)).responseData
        })
    }

    fun getUserFirstInfo() {
        launch({
            // The dialog is shown inside the coroutine and uses the application instance as its
            // context, so it does not depend on the page's Activity.
            LoadingDialogHelper.showLoadingRes(App.instance, com.tapjoy.sdk.R.string.loading)
            vmUserFirstTaskInfoResp.value = homeRepository.getUserFirstTaskInfo(GetUserFirstTaskInfoReq())
            // This line runs only when the request returns. The second block also dismisses the
            // dialog, so it is not left on screen when the first block stops early.
            LoadingDialogHelper.dismissLoading()
        }, {
            LoadingDialogHelper.dismissLoading()
        })
    }

    fun doContinueReading(novelId: String) {
        launch({
            // Fills vmNovelDetailInfoResp, which observers use to continue reading the given
            // novel.
            vmNovelDetailInfoResp.value = homeBookRepository.getNovelDetailInfoReq(GetNovelDetailInfoReq("", novelId))
        })
    }
}
