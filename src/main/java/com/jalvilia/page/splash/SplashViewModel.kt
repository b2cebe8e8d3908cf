package com.jalvilia.page.splash

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseViewModel
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.request.SaveChannelOriginalInfoReq
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.SaveChannelOriginalInfoRes

class SplashViewModel : BaseViewModel() {
    /** true: the splash may leave for home. */
    val toHomeActivity = MutableLiveData<Boolean>()
    val vmSaveChannelOriginalInfoRes = MutableLiveData<SaveChannelOriginalInfoRes?>()
    val vmNovelDetailInfo = MutableLiveData<GetNovelDetailInfoResp>()

    /** Reports the install referrer; a failure sends the user home. */
    fun saveChannelOriginalInfoRequest(referrer: String, type: String, click: String) {
        launch({
            vmSaveChannelOriginalInfoRes.value = ApiEngine.apiService
                .saveChannelOriginalInfo(SaveChannelOriginalInfoReq(referrer, type, click)).responseData
        }, {
            toHomeActivity.value = true
        })
    }

    fun getNovelDetailInfo(novelId: String) {
        launch({
            vmNovelDetailInfo.value =
                ApiEngine.apiService.getNovelDetailInfo(GetNovelDetailInfoReq("", novelId)).responseData
        }, {
            toHomeActivity.value = true
        })
    }
}
