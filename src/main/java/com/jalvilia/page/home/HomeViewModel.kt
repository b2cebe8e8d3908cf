/*
 * Holds the home screen's server data, one LiveData per request, each filled by its own coroutine
 * when the reply arrives. getConfiguration fires four requests at once; the other methods fire one
 * each. None of them chains on another's result.
 */
package com.jalvilia.page.home

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseViewModel
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.CheckVersionReq
import com.jalvilia.net.request.GetEarnPointsRewardReq
import com.jalvilia.net.request.GetUserFirstTaskInfoReq
import com.jalvilia.net.request.MyApprenticeNumReq
import com.jalvilia.net.request.PrivacyUpdateReq
import com.jalvilia.net.request.QueryTaskCardNumReq
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.net.response.CheckVersionRes
import com.jalvilia.net.response.GetEarnPointsRewardResp
import com.jalvilia.net.response.GetUserFirstTaskInfoResp
import com.jalvilia.net.response.MyApprenticeNumResponse
import com.jalvilia.net.response.PrivacyUpdateRes
import com.jalvilia.net.response.QueryTaskCardNumResponse
import com.jalvilia.net.response.SaveChannelOriginalInfoRes
import com.jalvilia.page.read.entity.QueryCardClassInfoReq

class HomeViewModel : BaseViewModel() {
    val vmGetEarnPointsRewardResp = MutableLiveData<GetEarnPointsRewardResp>()
    val vmSaveChannelOriginalInfoResponse = MutableLiveData<SaveChannelOriginalInfoRes?>()
    val vmTaskCardNumResp = MutableLiveData<QueryTaskCardNumResponse?>()
    val vmPrivacyUpdateResponse = MutableLiveData<PrivacyUpdateRes?>()
    val vmCheckVersionResponse = MutableLiveData<CheckVersionRes?>()
    val vmFirstTaskInfoLiveData = MutableLiveData<GetUserFirstTaskInfoResp?>()
    /**
     * Filled from the card-class info query, not from a purchase call.
     */
    val vmBuyPointResponse = MutableLiveData<BuyPointResponse?>()
    val vmMyApprenticeResponse = MutableLiveData<MyApprenticeNumResponse?>()

    /** Reloads what the home screen shows from the server: version, cards, task cards, first task. */
    fun getConfiguration() {
        // The four launches run independently, so their LiveData may be set in any order.
        // Observers cannot rely on one reply arriving before another.
        launch({ vmCheckVersionResponse.value = ApiEngine.apiService.checkVersion(CheckVersionReq()).responseData })
        launch({ vmBuyPointResponse.value = ApiEngine.apiService.queryCardClassInfo(QueryCardClassInfoReq()).responseData })
        launch({ vmTaskCardNumResp.value = ApiEngine.apiService.queryTaskCardNum(QueryTaskCardNumReq()).responseData })
        // A new HomeRepository is made on each call. It holds no state, so nothing is lost by
        // this.
        launch({ vmFirstTaskInfoLiveData.value = HomeRepository().getUserFirstTaskInfo(GetUserFirstTaskInfoReq()) })
    }

    /**
     * Loads the apprentice count into vmMyApprenticeResponse. Each call makes a fresh request;
     * nothing is cached.
     */
    fun gtMyApprenticeNumRequest() {
        launch({ vmMyApprenticeResponse.value = ApiEngine.apiService.myApprenticeNum(MyApprenticeNumReq()).responseData })
    }

    /**
     * The reply may be null, and whatever comes back replaces the previous value.
     */
    fun checkPrivacyUpdate() {
        launch({ vmPrivacyUpdateResponse.value = ApiEngine.apiService.checkPrivacyUpdate(PrivacyUpdateReq()).responseData })
    }

    fun getEarnPointsReward() {
        launch({ vmGetEarnPointsRewardResp.value = ApiEngine.apiService.getEarnPointsReward(GetEarnPointsRewardReq()).responseData })
    }
}
