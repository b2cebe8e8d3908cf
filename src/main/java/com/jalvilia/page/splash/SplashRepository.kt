package com.jalvilia.page.splash

import com.belsavan.ad.AdListPositionResponse
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.AdListPosition

class SplashRepository {
    suspend fun getAdListPosition(req: AdListPosition): List<AdListPositionResponse>? =
        ApiEngine.apiService.getAdListPosition(req).responseData
}
