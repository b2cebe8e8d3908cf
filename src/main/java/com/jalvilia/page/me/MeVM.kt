/*
 * Loads the data the "Me" tab shows: menu entries, notices, the user, recent short plays, the app
 * version and whether a reward is waiting. Each method fires one request and writes its own
 * LiveData, so they can be called in any order or together.
 */
package com.jalvilia.page.me

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.baseNet.UserInfo
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.CheckVersionReq
import com.jalvilia.net.request.GetMyInfo
import com.jalvilia.net.request.GetMyPageMenuReq
import com.jalvilia.net.request.GetUserIsRewardWaitReceiveReq
import com.jalvilia.net.request.ListShortPlaysHistoryReq
import com.jalvilia.net.request.NoticePageListReq
import com.jalvilia.net.response.CheckVersionRes
import com.jalvilia.net.response.GetMyPageMenuItemBean
import com.jalvilia.net.response.GetUserIsRewardWaitReceiveResp
import com.jalvilia.net.response.NoticePageListResponse
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.message.MessageAndNoticeRepository

class MeVM : BaseRecyclerViewModel() {
    private val meRepository by lazy { MeRepository() }
    private val messageRepository by lazy { MessageAndNoticeRepository() }

    /**
     * Holds short plays, not reading records.
     */
    val myReadHistoryBeanList = MutableLiveData<List<ShortVideoPlay>>()
    val vmMenuBeans = MutableLiveData<List<GetMyPageMenuItemBean>?>()
    val vmVersionInfo = MutableLiveData<CheckVersionRes?>()
    val vmUserInfo = MutableLiveData<UserInfo?>()
    val vmNoticeList = MutableLiveData<List<NoticePageListResponse>>()
    val vmGetUserIsRewardWaitReceiveResp = MutableLiveData<GetUserIsRewardWaitReceiveResp?>()

    fun getMenuBeans() {
        launch({
            vmMenuBeans.value = ApiEngine.apiService.getMyPageMenu(GetMyPageMenuReq()).responseData
            // This is the only request here that ends the refresh state, on success or failure. A
            // pull-to-refresh therefore finishes when the menu reply does.
            setRefreshState(false)
        }, {
            setRefreshState(false)
        })
    }

    fun getNoticePage() {
        launch({
            // A null reply becomes an empty list, so observers never get null.
            vmNoticeList.value = messageRepository.getNoticeList(NoticePageListReq("0", "10")) ?: emptyList()
        })
    }

    fun getUserInfo() {
        launch({
            vmUserInfo.value = meRepository.getMyInfo(GetMyInfo())
        })
    }

    fun getShortHis() {
        launch({
            // Fetches only the first page, at the request's default size. A null payload also
            // gives an empty list.
            myReadHistoryBeanList.value =
                ApiEngine.apiService.listShortPlaysHistory(ListShortPlaysHistoryReq(1)).responseData?.shortSeriesList ?: emptyList()
        })
    }

    fun checkVersion() {
        launch({
            vmVersionInfo.value = ApiEngine.apiService.checkVersion(CheckVersionReq()).responseData
        })
    }

    fun getUserIsRewardWaitReceive(position: String) {
        launch({
            // position is passed through unchanged to the request.
            vmGetUserIsRewardWaitReceiveResp.value =
                ApiEngine.apiService.getUserIsRewardWaitReceive(GetUserIsRewardWaitReceiveReq(position)).responseData
        })
    }
}
