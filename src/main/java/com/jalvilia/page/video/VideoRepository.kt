/*
 * Wraps ApiEngine.apiService in suspend calls for series detail, preload info, watch history,
 * unlocking and vote popups. Each method passes its request on unchanged and returns only
 * responseData, which may be null. Nothing here catches exceptions, so failures reach the caller.
 */
package com.jalvilia.page.video

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.DetailShortSeriesReq
import com.jalvilia.net.request.PreloadPlayletInfoReq
import com.jalvilia.net.request.SaveWatchHistoryReq
import com.jalvilia.net.request.UnlockShortSeriesReq
import com.jalvilia.net.request.VotePopupInfoReq
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.PlayletInfo
import com.jalvilia.net.response.VotePopupInfoResp

/**
 * Holds no state, so any instance behaves the same as any other.
 */
class VideoRepository {

    suspend fun detailShortSeries(req: DetailShortSeriesReq): DetailShortSeriesResp? {
        val result = ApiEngine.apiService.detailShortSeries(req)
        return result.responseData
    }

    suspend fun preloadPlayletInfo(req: PreloadPlayletInfoReq): PlayletInfo? {
        val result = ApiEngine.apiService.preloadPlayletInfo(req)
        return result.responseData
    }

    suspend fun saveWatchHistory(req: SaveWatchHistoryReq): String? {
        val result = ApiEngine.apiService.saveWatchHistory(req)
        return result.responseData
    }

    suspend fun unlockShortSeries(req: UnlockShortSeriesReq): PlayletInfo? {
        val result = ApiEngine.apiService.unlockShortSeries(req)
        return result.responseData
    }

    suspend fun votePopupInfo(req: VotePopupInfoReq): VotePopupInfoResp? {
        val result = ApiEngine.apiService.votePopupInfo(req)
        return result.responseData
    }
}
