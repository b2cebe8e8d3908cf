/*
 * Wraps the shared API service's bookshelf calls: fetching the user's favorite novels and deleting
 * shelf entries. Each suspends and returns only the responseData of the reply.
 */
package com.jalvilia.page.follow

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.DelBookRack
import com.jalvilia.net.request.GetUserFavoriteNovelsReq
import com.jalvilia.net.response.GetUserFavoriteNovelsResp

class BookRackRepository {
    suspend fun getBookRack(getUserFavoriteNovels: GetUserFavoriteNovelsReq): GetUserFavoriteNovelsResp {
        return ApiEngine.apiService.getBookRack(getUserFavoriteNovels).responseData
    }

    suspend fun delBookRack(rack: DelBookRack): String {
        return ApiEngine.apiService.deleteBookRack(rack).responseData
    }
}
