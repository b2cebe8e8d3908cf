/*
 * Wraps the two short-play favourite calls and returns each reply's responseData as it is, with no
 * caching or error handling of its own.
 */
package com.jalvilia.page.follow

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GetPlayletFavoritesRackReq
import com.jalvilia.net.request.RemovePlayletFavoritesReq
import com.jalvilia.net.response.ShortVideoListResp

class VideoFollowRepository {
    suspend fun getPlayletFavorites(req: GetPlayletFavoritesRackReq): ShortVideoListResp =
        ApiEngine.apiService.getPlayletFavorites(req).responseData

    suspend fun removePlayletFavorites(req: RemovePlayletFavoritesReq): String? =
        ApiEngine.apiService.removePlayletFavorites(req).responseData
}
