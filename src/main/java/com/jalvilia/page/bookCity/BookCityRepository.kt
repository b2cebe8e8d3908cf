/*
 * Thin suspend wrappers, each of which calls one ApiEngine.apiService endpoint and returns only
 * its responseData. The result may be null, so callers must handle null. They hold no state, so
 * one instance can serve any number of calls.
 */
package com.jalvilia.page.bookCity

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.NetReq
import com.jalvilia.net.request.GetAppTaskStateReq
import com.jalvilia.net.request.GetHomePageFloatInfoReq
import com.jalvilia.net.request.GetHomePageTaskListReq
import com.jalvilia.net.response.GetAppTaskStateResponse
import com.jalvilia.net.response.GetHomePageFloatInfoResp
import com.jalvilia.net.response.GetHomePageTaskListResp
import com.jalvilia.page.task.net.FindBannerListResponse

class BookCityRepository {
    suspend fun getAppTaskState(req: GetAppTaskStateReq): GetAppTaskStateResponse? =
        ApiEngine.apiService.getAppTaskState(req).responseData

    suspend fun getHomePageFloatInfo(req: GetHomePageFloatInfoReq): GetHomePageFloatInfoResp? =
        ApiEngine.apiService.getHomePageFloatInfo(req).responseData

    suspend fun getHomePageTaskList(req: GetHomePageTaskListReq): GetHomePageTaskListResp? =
        ApiEngine.apiService.getHomePageTaskList(req).responseData

    /** type 1: task centre banners, 2: short-drama page banners. */
    suspend fun findBannerList(type: Int): FindBannerListResponse? =
        ApiEngine.apiService.findBannerList(NetReq("findBannerList", mapOf("type" to type))).responseData
}
