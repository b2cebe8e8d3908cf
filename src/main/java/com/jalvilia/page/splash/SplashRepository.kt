package com.jalvilia.page.splash

import com.belsavan.ad.ADUtil
import com.belsavan.ad.AdListPositionResponse
import com.example.mvvm.mmkv.MMKVUtils
import com.google.gson.Gson
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.AdListPosition

class SplashRepository {
    suspend fun getAdListPosition(req: AdListPosition): List<AdListPositionResponse>? =
        ApiEngine.apiService.getAdListPosition(req).responseData

    /** Stores the ad positions where ADUtil reads them: the JSON is replaced first, then ADUtil's list is cleared. */
    fun saveAdListPosition(response: List<AdListPositionResponse>) {
        MMKVUtils.putString("adlistposition", Gson().toJson(response))
        ADUtil.cleanAdListPosition()
    }
}
