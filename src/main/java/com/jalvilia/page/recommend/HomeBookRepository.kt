/*
 * Wraps the home feed's server calls. Each is a suspend function that returns the reply's
 * responseData, or the feed's guessLikeList in the case of getHomeBookList. Nothing here catches
 * exceptions, so a failed request reaches the caller's coroutine. The class holds no state, so the
 * methods may be called in any order.
 */
package com.jalvilia.page.recommend

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.NetReq
import com.jalvilia.net.request.AddToCollectReq
import com.jalvilia.net.request.DelBookRack
import com.jalvilia.net.request.DoReadingReq
import com.jalvilia.net.request.GetLastReadReq
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.request.HomeNovelPlayLetsReq
import com.jalvilia.net.request.LikeNovelsReq
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.GetLastReadResp
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.GuessLikeNovelsResp
import com.jalvilia.page.search.entity.QueryNovelTagResponse

class HomeBookRepository {
    suspend fun addToMyCollect(novelId: String): String? =
        ApiEngine.apiService.addToCollect(AddToCollectReq(novelId)).responseData

    /**
     * novelId must be a whole number, because toLong throws NumberFormatException on text such as
     * "12a".
     */
    suspend fun removeMyCollect(novelId: String): String? =
        ApiEngine.apiService.deleteBookRack(DelBookRack(novelId.toLong())).responseData

    suspend fun getNovelDetailInfoReq(req: GetNovelDetailInfoReq): GetNovelDetailInfoResp? =
        ApiEngine.apiService.getNovelDetailInfo(req).responseData

    suspend fun doReading(req: DoReadingReq): ChapterBean? = ApiEngine.apiService.doReading(req).responseData

    /**
     * The page number is sent as text, so pageIndex 2 becomes "2".
     */
    suspend fun getHomeBookList(pageIndex: Int): List<GuessLikeNovelsResp?>? =
        ApiEngine.apiService.homeNovelPlayLets(HomeNovelPlayLetsReq(pageIndex.toString())).responseData.guessLikeList

    suspend fun getLastRead(req: GetLastReadReq): GetLastReadResp? = ApiEngine.apiService.getLastRead(req).responseData

    suspend fun likeNovels(novelId: String, feelCode: String): String? =
        ApiEngine.apiService.likeNovels(LikeNovelsReq(novelId, feelCode)).responseData

    suspend fun queryNovelTag(): QueryNovelTagResponse? =
        ApiEngine.apiService.queryNovelTag(NetReq("queryNovelTag")).responseData
}
