package com.jalvilia.page.splash

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseViewModel
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.tools.LogUtil
import com.jalvilia.key.AppConstant
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.AdListPosition
import com.jalvilia.net.request.GetAppConfigReq
import com.jalvilia.net.request.GetMyPageMenuReq
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.request.SaveChannelOriginalInfoReq
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.SaveChannelOriginalInfoRes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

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

    /**
     * Runs [block] in a scope not tied to this model, as OnCreateActivityPlus does on sign-in: the
     * splash closes before a late reply, and that reply is still stored. A failure keeps the stored values.
     */
    private fun launchBeyondSplash(block: suspend () -> Unit) = CoroutineScope(Dispatchers.Main).launch {
        try {
            block()
        } catch (e: Exception) {
            LogUtil.e(e.toString())
        }
    }

    /** The ad positions, stored as OnCreateActivityPlus stores them on sign-in. */
    fun getAdListPosition() {
        launchBeyondSplash {
            val repository = SplashRepository()
            repository.getAdListPosition(AdListPosition())?.let { repository.saveAdListPosition(it) }
        }
    }

    /** The menu links (the request caches them) and the app's switches. */
    fun getAppConfig() {
        launchBeyondSplash { ApiEngine.apiService.getMyPageMenu(GetMyPageMenuReq()) }
        launchBeyondSplash {
            val switches = ApiEngine.apiService.getAppConfig(GetAppConfigReq()).responseData
            for (key in listOf(AppConstant.NOVEL_IS_SHOW, AppConstant.APP_CONFIG_SHORT_VIDEO_TAB, AppConstant.WATCH_FOLLOW_THRESHOLD,
                AppConstant.TRIGGER_SECONDS_BEFORE_END, AppConstant.CheckVesionAppso)) {
                switches[key]?.let { MMKVUtils.putInt(key, it) }
            }
        }
    }
}
